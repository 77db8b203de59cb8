/*
 * Immutable value holding a name and an int color, with equality, hashing and text form over both
 * fields; its serializer, reached through Companion, builds instances with the four-argument
 * constructor.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class PenlightColor implements Serializable {
   public static final PenlightColorCompanion Companion = new PenlightColorCompanion();

   public final String name;
   public final int color;

   /**
    * Used by PenlightColorSerializer: seen is the bitmask of decoded elements, bit 1 for name and
    * bit 2 for color, and any unset bit makes throwMissingFieldException throw. Example: seen 1
    * gives 1 & 3 = 1, not 3, so the call throws.
    */
   public PenlightColor(int seen, String name, int color) {
      // both fields must have been read
      if (3 != (seen & 3)) {
         kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 3, PenlightColorSerializer.descriptor);
         throw null;
      }
      this.name = name;
      this.color = color;
   }

   public PenlightColor(String name, int color) {
      this.name = name;
      this.color = color;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof PenlightColor)) {
         return false;
      }
      PenlightColor other = (PenlightColor) o;
      if (!Intrinsics.areEqual(this.name, other.name)) return false;
      return this.color == other.color;
   }

   @Override
   public final int hashCode() {
      return (this.name.hashCode() * 31) + this.color;
   }

   @Override
   public final String toString() {
      return "PenlightColor(name=" + this.name + ", color=" + this.color + ")";
   }
}
