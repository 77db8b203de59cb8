package app.model;

import crashreport.m0_2;
import crashreport.o0_2;
import nh.n0_2;
import serializer.UrlSerializer;

import java.net.URL;

/**
 * Serializer for PenlightColorInfo. Element 0 is source and elements 1 and 2 are color1 and
 * color2, both handled by PenlightColorSerializer.
 */
public final class PenlightColorInfoSerializer implements nh.y_2 {
   public static final PenlightColorInfoSerializer INSTANCE = new PenlightColorInfoSerializer();
   public static final n0_2 descriptor;

   @Override
   public final lh.e_2 a() {
      return descriptor;
   }

   @Override
   public final void b() {}

   @Override
   public final Object c(mh.c_2 decoder) {
      m0_2.Q(decoder, "decoder");
      n0_2 descriptor;
      mh.a_2 compositeDecoder = decoder.a(descriptor = PenlightColorInfoSerializer.descriptor);
      compositeDecoder.o();

      URL url0 = null;
      PenlightColor color1 = null;
      PenlightColor color2 = null;
      boolean unfinished = true;
      // Each bit marks an element that was read: 1 for source, 2 for color1 and 4 for color2. All
      // three give 7, which the constructor checks.
      int field = 0;

      while (unfinished) {
         int index = compositeDecoder.n(descriptor);
         switch (index) {
            case -1:
               unfinished = false;
               break;
            case 0:
               // The value read so far for this element is passed back in on each call.
               url0 = (URL) compositeDecoder.z(descriptor, 0, UrlSerializer.INSTANCE, url0);
               field |= 1;
               break;
            case 1:
               color1 = (PenlightColor) compositeDecoder.z(descriptor, 1, PenlightColorSerializer.INSTANCE, color1);
               field |= 2;
               break;
            case 2:
               color2 = (PenlightColor) compositeDecoder.z(descriptor, 2, PenlightColorSerializer.INSTANCE, color2);
               field |= 4;
               break;
            default:
               throw new kh.e_2(index);
         }
      }
      compositeDecoder.b(descriptor);
      return new PenlightColorInfo(field, url0, color1, color2);
   }

   @Override
   public final void d(mh.d_2 encoder, Object value) {
      PenlightColorInfo penlightColorInfo = (PenlightColorInfo) value;
      m0_2.Q(encoder, "encoder");
      m0_2.Q(penlightColorInfo, "value");
      n0_2 desc = PenlightColorInfoSerializer.descriptor;

      mh.b_2 compositeEncoder = encoder.a(desc);
      o0_2 elementEncoder = (o0_2) compositeEncoder;
      // Elements are written in index order 0, 1, 2, matching the descriptor and the array in e.
      elementEncoder.P(desc, 0, UrlSerializer.INSTANCE, penlightColorInfo.source);
      elementEncoder.P(desc, 1, PenlightColorSerializer.INSTANCE, penlightColorInfo.color1);
      elementEncoder.P(desc, 2, PenlightColorSerializer.INSTANCE, penlightColorInfo.color2);
      compositeEncoder.b(desc);
   }

   @Override
   public final kh.b_2[] e() {
      // The array order must follow the element indexes: the URL serializer first, then the two
      // color serializers.
      return new kh.b_2[]{UrlSerializer.INSTANCE, PenlightColorSerializer.INSTANCE, PenlightColorSerializer.INSTANCE};
   }

   static {
      // Three elements are registered, and their order sets indexes 0 to 2 used by c and d.
      n0_2 _descriptor = new n0_2(
              "com.normeto.sakamichihouse.domain.model.PenlightColorInfo", INSTANCE, 3);
      _descriptor.k("source", false);
      _descriptor.k("color1", false);
      _descriptor.k("color2", false);
      descriptor = _descriptor;
   }
}
