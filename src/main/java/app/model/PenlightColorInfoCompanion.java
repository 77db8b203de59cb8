package app.model;

public final class PenlightColorInfoCompanion {
   /**
    * Returns the shared serializer instance for PenlightColorInfo and never creates a new one.
    */
   public final kh.b_2 serializer() {
      return PenlightColorInfoSerializer.INSTANCE;
   }
}
