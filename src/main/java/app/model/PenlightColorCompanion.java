package app.model;

public final class PenlightColorCompanion {
   /**
    * Returns the shared serializer instance and never creates a new one.
    */
   public final kh.b_2 serializer() {
      return PenlightColorSerializer.INSTANCE;
   }
}
