package app.model;

import crashreport.m0_2;
import crashreport.o0_2;
import nh.n0_2;
import nh.y0_2;

/**
 * Serializer for PenlightColor with element 0 as name and element 1 as color. These indexes must
 * match the static block, c, d and e.
 */
public final class PenlightColorSerializer implements nh.y_2 {
   public static final PenlightColorSerializer INSTANCE = new PenlightColorSerializer();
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
      mh.a_2 composite = decoder.a(descriptor = PenlightColorSerializer.descriptor);
      composite.o();

      String value = null;
      // Each bit marks an element that was read: 1 for name and 2 for color. A full read gives 3,
      // which the PenlightColor constructor checks.
      int index, bit = 0;
      boolean unfinished = true;
      int field1 = 0;

      // Elements may arrive in any order. The loop ends only when the index is -1, and any other
      // unknown index throws.
      while (unfinished) {
         index = composite.n(descriptor);
         switch (index) {
            case -1:
               unfinished = false;
               break;
            case 0:
               value = composite.q(descriptor, 0);
               bit |= 1;
               break;
            case 1:
               field1 = composite.i(descriptor, 1);
               bit |= 2;
               break;
            default:
               throw new kh.e_2(index);
         }
      }

      composite.b(descriptor);
      return new PenlightColor(bit, value, field1);
   }

   @Override
   public final void d(mh.d_2 encoder, Object value) {
      PenlightColor penlightColor = (PenlightColor) value;
      m0_2.Q(encoder, "encoder");
      m0_2.Q(penlightColor, "value");
      n0_2 desc = PenlightColorSerializer.descriptor;

      mh.b_2 composite = encoder.a(desc);
      o0_2 elementEncoder = (o0_2) composite;
      elementEncoder.Q(desc, 0, penlightColor.name);
      elementEncoder.O(1, penlightColor.color, desc);
      composite.b(desc);
   }

   @Override
   public final kh.b_2[] e() {
      return new kh.b_2[]{y0_2.a, nh.d0_2.a};
   }

   static {
      // The count of 2 and the order of the k calls fix the element indexes used by c, d and e.
      n0_2 _descriptor = new n0_2(
              "com.normeto.sakamichihouse.domain.model.PenlightColor", INSTANCE, 2);
      _descriptor.k("name", false);
      _descriptor.k("color", false);
      descriptor = _descriptor;
   }
}
