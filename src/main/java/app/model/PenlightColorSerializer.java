/*
 * Encodes and decodes PenlightColor with kotlinx.serialization as a two-element structure of a
 * string and an int. deserialize reads elements in whatever order the decoder reports them and
 * records each in a bitmask. The PenlightColor constructor then rejects any input where either
 * element was absent. serialize writes name then color inside one beginStructure and endStructure
 * pair.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for PenlightColor with element 0 as name and element 1 as color. These indexes must
 * match the static block, deserialize, serialize and childSerializers.
 */
public final class PenlightColorSerializer implements kotlinx.serialization.internal.GeneratedSerializer<PenlightColor> {
   /**
    * Created ahead of the static block, which passes this instance to the descriptor.
    */
   public static final PenlightColorSerializer INSTANCE = new PenlightColorSerializer();
   public static final PluginGeneratedSerialDescriptor descriptor;

   @Override
   public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final kotlinx.serialization.KSerializer<?>[] typeParametersSerializers() { return new kotlinx.serialization.KSerializer<?>[0]; }

   @Override
   public final PenlightColor deserialize(kotlinx.serialization.encoding.Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      PluginGeneratedSerialDescriptor descriptor;
      kotlinx.serialization.encoding.CompositeDecoder composite = decoder.beginStructure(descriptor = PenlightColorSerializer.descriptor);
      // Its result is ignored, so reading always runs through the decodeElementIndex loop.
      composite.decodeSequentially();

      // value stays null and field1 stays 0 until their elements arrive; bit records which ones
      // did, 1 for name and 2 for color.
      String value = null;
      int index, bit = 0;
      boolean unfinished = true;
      int field1 = 0;

      while (unfinished) {
         // The loop stops only on -1; an index of 2 or more throws UnknownFieldException, since
         // the descriptor has just two elements.
         index = composite.decodeElementIndex(descriptor);
         switch (index) {
            case -1:
               unfinished = false;
               break;
            case 0:
               value = composite.decodeStringElement(descriptor, 0);
               bit |= 1;
               break;
            case 1:
               field1 = composite.decodeIntElement(descriptor, 1);
               bit |= 2;
               break;
            default:
               throw new kotlinx.serialization.UnknownFieldException(index);
         }
      }

      composite.endStructure(descriptor);
      // Example: input with only a name leaves bit at 1, so 1 & 3 is not 3, and the constructor
      // throws instead of building a color of 0.
      return new PenlightColor(bit, value, field1);
   }

   @Override
   public final void serialize(kotlinx.serialization.encoding.Encoder encoder, PenlightColor value) {
      PenlightColor penlightColor = (PenlightColor) value;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(penlightColor, "value");
      PluginGeneratedSerialDescriptor desc = PenlightColorSerializer.descriptor;

      CompositeEncoder composite = encoder.beginStructure(desc);
      CompositeEncoder elementEncoder = composite;
      elementEncoder.encodeStringElement(desc, 0, penlightColor.name);
      elementEncoder.encodeIntElement(desc, 1, penlightColor.color);
      composite.endStructure(desc);
   }

   @Override
   public final kotlinx.serialization.KSerializer<?>[] childSerializers() {
      // StringSerializer for name at index 0 and IntSerializer for color at index 1.
      return new kotlinx.serialization.KSerializer<?>[]{StringSerializer.INSTANCE, kotlinx.serialization.internal.IntSerializer.INSTANCE};
   }

   static {
      // The count of 2 and the order of the addElement calls fix the element indexes used by deserialize, serialize and childSerializers.
      PluginGeneratedSerialDescriptor _descriptor = new PluginGeneratedSerialDescriptor(
              "com.normeto.sakamichihouse.domain.model.PenlightColor", INSTANCE, 2);
      // false makes both elements required, in step with the constructor's mask of 3.
      _descriptor.addElement("name", false);
      _descriptor.addElement("color", false);
      descriptor = _descriptor;
   }
}
