/*
 * Returns the shared PenlightColorInfoSerializer so callers can serialize PenlightColorInfo.
 */
package app.model;

public final class PenlightColorInfoCompanion {
   public final kotlinx.serialization.KSerializer serializer() {
      return PenlightColorInfoSerializer.INSTANCE;
   }
}
