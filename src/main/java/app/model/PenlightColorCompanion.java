/*
 * Hands out the shared PenlightColorSerializer instance so callers can serialize PenlightColor.
 */
package app.model;

public final class PenlightColorCompanion {
   public final kotlinx.serialization.KSerializer serializer() {
      return PenlightColorSerializer.INSTANCE;
   }
}
