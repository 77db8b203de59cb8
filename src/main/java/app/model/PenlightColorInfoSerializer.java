/*
 * Converts PenlightColorInfo to and from kotlinx.serialization encoders as a three-element
 * structure: source through UrlSerializer, then color1 and color2 through PenlightColorSerializer.
 * The static descriptor fixes element names and indexes, and deserialize, serialize and
 * childSerializers all rely on that same 0-to-2 order. Decoding collects elements into locals with
 * a bitmask and hands both to the PenlightColorInfo constructor, which rejects missing elements.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import serializer.UrlSerializer;

import java.net.URL;

public final class PenlightColorInfoSerializer implements kotlinx.serialization.internal.GeneratedSerializer<PenlightColorInfo> {
   /**
    * Declared before the static block so it is already set when the descriptor is built with it.
    */
   public static final PenlightColorInfoSerializer INSTANCE = new PenlightColorInfoSerializer();
   public static final PluginGeneratedSerialDescriptor descriptor;

   @Override
   public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final kotlinx.serialization.KSerializer<?>[] typeParametersSerializers() { return new kotlinx.serialization.KSerializer<?>[0]; }

   @Override
   public final PenlightColorInfo deserialize(kotlinx.serialization.encoding.Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      PluginGeneratedSerialDescriptor descriptor;
      kotlinx.serialization.encoding.CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor = PenlightColorInfoSerializer.descriptor);
      // Its result is ignored, so decoding always goes through the index loop below, which accepts
      // elements in any order.
      compositeDecoder.decodeSequentially();

      // Each element is held here until the loop ends; a repeated index overwrites the earlier
      // value and sets the same bit again.
      URL url0 = null;
      PenlightColor color1 = null;
      PenlightColor color2 = null;
      boolean unfinished = true;
      int field = 0;

      while (unfinished) {
         // -1 ends the loop, 0 to 2 match the descriptor's elements, and any other index throws
         // UnknownFieldException.
         int index = compositeDecoder.decodeElementIndex(descriptor);
         switch (index) {
            case -1:
               unfinished = false;
               break;
            case 0:
               url0 = (URL) compositeDecoder.decodeSerializableElement(descriptor, 0, UrlSerializer.INSTANCE, url0);
               field |= 1;
               break;
            case 1:
               color1 = (PenlightColor) compositeDecoder.decodeSerializableElement(descriptor, 1, PenlightColorSerializer.INSTANCE, color1);
               field |= 2;
               break;
            case 2:
               color2 = (PenlightColor) compositeDecoder.decodeSerializableElement(descriptor, 2, PenlightColorSerializer.INSTANCE, color2);
               field |= 4;
               break;
            default:
               throw new kotlinx.serialization.UnknownFieldException(index);
         }
      }
      compositeDecoder.endStructure(descriptor);
      // If the input lacked color2, for example, field is 3, and the constructor's 3 & 7 check
      // fails before the object is built.
      return new PenlightColorInfo(field, url0, color1, color2);
   }

   @Override
   public final void serialize(kotlinx.serialization.encoding.Encoder encoder, PenlightColorInfo value) {
      PenlightColorInfo penlightColorInfo = (PenlightColorInfo) value;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(penlightColorInfo, "value");
      PluginGeneratedSerialDescriptor desc = PenlightColorInfoSerializer.descriptor;

      CompositeEncoder compositeEncoder = encoder.beginStructure(desc);
      CompositeEncoder elementEncoder = compositeEncoder;
      // Elements are written in index order 0, 1, 2, matching the descriptor and the array in childSerializers.
      elementEncoder.encodeSerializableElement(desc, 0, UrlSerializer.INSTANCE, penlightColorInfo.source);
      elementEncoder.encodeSerializableElement(desc, 1, PenlightColorSerializer.INSTANCE, penlightColorInfo.color1);
      elementEncoder.encodeSerializableElement(desc, 2, PenlightColorSerializer.INSTANCE, penlightColorInfo.color2);
      compositeEncoder.endStructure(desc);
   }

   @Override
   public final kotlinx.serialization.KSerializer<?>[] childSerializers() {
      // Order must match the descriptor indexes: UrlSerializer at 0 and PenlightColorSerializer at
      // 1 and 2.
      return new kotlinx.serialization.KSerializer<?>[]{UrlSerializer.INSTANCE, PenlightColorSerializer.INSTANCE, PenlightColorSerializer.INSTANCE};
   }

   static {
      // Three elements are registered, and their order sets indexes 0 to 2 used by deserialize and serialize.
      PluginGeneratedSerialDescriptor _descriptor = new PluginGeneratedSerialDescriptor(
              "com.normeto.sakamichihouse.domain.model.PenlightColorInfo", INSTANCE, 3);
      // false marks each element as not optional, which matches the constructor requiring all
      // three bits.
      _descriptor.addElement("source", false);
      _descriptor.addElement("color1", false);
      _descriptor.addElement("color2", false);
      descriptor = _descriptor;
   }
}
