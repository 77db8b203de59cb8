/*
 * Immutable value pairing a source URL with two PenlightColor values. Equality, hashing and text
 * form cover all three fields in the order source, color1, color2. PenlightColorInfoSerializer
 * builds instances through the mask-checking constructor.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.net.URL;

public final class PenlightColorInfo implements Serializable {
   public static final PenlightColorInfoCompanion Companion = new PenlightColorInfoCompanion();

   public final URL source;
   public final PenlightColor color1;
   public final PenlightColor color2;

   /**
    * seen carries one bit per decoded element: 1 for source, 2 for color1 and 4 for color2. All
    * three are required, so seen 5 gives 5 & 7 = 5, not 7, and color2 is reported missing.
    */
   public PenlightColorInfo(int seen, URL source, PenlightColor color1, PenlightColor color2) {
      // all three fields must have been read
      if (7 != (seen & 7)) {
         kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 7, PenlightColorInfoSerializer.descriptor);
         throw null;
      }
      this.source = source;
      this.color1 = color1;
      this.color2 = color2;
   }

   public PenlightColorInfo(URL source, PenlightColor color1, PenlightColor color2) {
      this.source = source;
      this.color1 = color1;
      this.color2 = color2;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof PenlightColorInfo)) {
         return false;
      }
      PenlightColorInfo other = (PenlightColorInfo) o;
      if (!Intrinsics.areEqual(this.source, other.source)) return false;
      if (!Intrinsics.areEqual(this.color1, other.color1)) return false;
      return Intrinsics.areEqual(this.color2, other.color2);
   }

   @Override
   public final int hashCode() {
      // Standard 31-multiplier chain over source, color1 and color2. None of the three fields is
      // null-checked here, unlike in equals.
      int first = (this.source.hashCode() * 31) + this.color1.hashCode();
      return (first * 31) + this.color2.hashCode();
   }

   @Override
   public final String toString() {
      return "PenlightColorInfo(source=" + this.source + ", color1=" + this.color1 + ", color2=" + this.color2 + ")";
   }
}
