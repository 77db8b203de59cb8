/*
 * kotlinx.serialization serializer for Member that reads and writes its 17 elements. One shared
 * instance and a static descriptor naming the elements by index are built at class load.
 * deserialize walks the elements the decoder reports, keeps each value in a local, records in a
 * bitmask which elements arrived, and then builds Member from them. serialize hands the element
 * writing to Member's own write$Self method, and childSerializers lists the per-element
 * serializers in the same index order that the descriptor and the decode switch use.
 */
package app.model;

import crashreport.CodecBase;

import com.normeto.sakamichihouse.domain.model.Member;

import enums.MemberStatus;

import java.net.URL;
import java.util.Date;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import serializer.DateSerializer;
import serializer.UrlSerializer;

public final class MemberSerializer implements GeneratedSerializer {

    /**
     * This is declared before the static block so that instance is already set when the descriptor
     * below receives it as its serializer; swapping the two would pass null.
     */
    public final static MemberSerializer instance = new MemberSerializer();
    public final static PluginGeneratedSerialDescriptor descriptor;

    static {
        // Element positions here are the indices that decodeElementIndex returns and the switch
        // cases handle. Adding, removing or moving a name means changing the switch,
        // childSerializers and the bitmask values together.
        PluginGeneratedSerialDescriptor memberDescriptor = new PluginGeneratedSerialDescriptor("com.normeto.sakamichihouse.domain.model.Member", instance, 17);
        // The false argument marks each element as not optional.
        memberDescriptor.addElement("alphaName", false);
        memberDescriptor.addElement("birthday", false);
        memberDescriptor.addElement("bloodType", false);
        memberDescriptor.addElement("constellation", false);
        memberDescriptor.addElement("constellationJa", false);
        memberDescriptor.addElement("from", false);
        memberDescriptor.addElement("fromJa", false);
        memberDescriptor.addElement("furigana", false);
        memberDescriptor.addElement("height", false);
        memberDescriptor.addElement("id", false);
        memberDescriptor.addElement("idStr", false);
        memberDescriptor.addElement("imageUrl", false);
        memberDescriptor.addElement("name", false);
        memberDescriptor.addElement("profUrl", false);
        memberDescriptor.addElement("penlightColor", false);
        memberDescriptor.addElement("generation", false);
        memberDescriptor.addElement("status", false);
        descriptor = memberDescriptor;
    }

    /**
     * Nothing to set up here; all state is prepared during static initialization.
     */
    @Override
    public final void initialize() {
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CodecBase.requireNonNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Only entry 16 of this array is used below, for status.
        KSerializer[] memberChildSerializers = Member.$childSerializers;
        // The result is discarded, so elements are read through the index loop below in every
        // case.
        compositeDecoder.decodeSequentially();
        URL imageUrl = null;
        MemberStatus status = null;
        PenlightColorInfo penlightColor = null;
        URL profUrl = null;
        String alphaName = null;
        Date birthday = null;
        String bloodType = null;
        String constellation = null;
        String constellationJa = null;
        String from = null;
        String fromJa = null;
        String furigana = null;
        String height = null;
        String idStr = null;
        String name = null;
        // bit i set when element i has been read
        int seen = 0;
        // When the input omits them, the int elements stay 0 and the others stay null; only the
        // seen mask records whether id was actually read.
        int id = 0;
        boolean flag = true;
        int generation = 0;
        while (flag) {
            // -1 signals that no elements remain; any other value outside 0..16 lands in default
            // and throws UnknownFieldException.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1: {
                    flag = false;
                    continue;
                }
                case 0: {
                    alphaName = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                    continue;
                }
                case 1: {
                    // The value read so far, null the first time, is passed as the previous value;
                    // if an element appears twice, the later read replaces the earlier one and its
                    // bit is simply set again.
                    birthday = (Date) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, DateSerializer.INSTANCE, birthday);
                    seen |= 2;
                    continue;
                }
                case 2: {
                    bloodType = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                    seen |= 4;
                    continue;
                }
                case 3: {
                    constellation = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                    seen |= 8;
                    continue;
                }
                case 4: {
                    constellationJa = compositeDecoder.decodeStringElement(serialDescriptor, 4);
                    seen |= 16;
                    continue;
                }
                case 5: {
                    from = compositeDecoder.decodeStringElement(serialDescriptor, 5);
                    seen |= 32;
                    continue;
                }
                case 6: {
                    fromJa = compositeDecoder.decodeStringElement(serialDescriptor, 6);
                    seen |= 64;
                    continue;
                }
                case 7: {
                    furigana = compositeDecoder.decodeStringElement(serialDescriptor, 7);
                    seen |= 128;
                    continue;
                }
                case 8: {
                    height = compositeDecoder.decodeStringElement(serialDescriptor, 8);
                    seen |= 256;
                    continue;
                }
                case 9: {
                    id = compositeDecoder.decodeIntElement(serialDescriptor, 9);
                    seen |= 512;
                    continue;
                }
                case 10: {
                    idStr = compositeDecoder.decodeStringElement(serialDescriptor, 10);
                    seen |= 1024;
                    continue;
                }
                case 11: {
                    imageUrl = (URL) compositeDecoder.decodeSerializableElement(serialDescriptor, 11, UrlSerializer.INSTANCE, imageUrl);
                    seen |= 2048;
                    continue;
                }
                case 12: {
                    name = compositeDecoder.decodeStringElement(serialDescriptor, 12);
                    seen |= 4096;
                    continue;
                }
                case 13: {
                    profUrl = (URL) compositeDecoder.decodeSerializableElement(serialDescriptor, 13, UrlSerializer.INSTANCE, profUrl);
                    // The masks are in hex from here on: 0x2000 is 8192, bit 13. Once all 17
                    // elements have arrived, seen is 0x1FFFF, i.e. 131071.
                    seen |= 0x2000;
                    continue;
                }
                case 14: {
                    PenlightColorInfoSerializer penlightColorInfoSerializer = PenlightColorInfoSerializer.INSTANCE;
                    penlightColor = (PenlightColorInfo) compositeDecoder.decodeSerializableElement(serialDescriptor, 14, penlightColorInfoSerializer, penlightColor);
                    seen |= 0x4000;
                    continue;
                }
                case 15: {
                    generation = compositeDecoder.decodeIntElement(serialDescriptor, 15);
                    seen |= 0x8000;
                    continue;
                }
                case 16: {
                    // Status uses Member's own child serializer at index 16, the same entry
                    // childSerializers returns, so reading and describing stay in step.
                    status = (MemberStatus) compositeDecoder.decodeSerializableElement(serialDescriptor, 16, memberChildSerializers[16], status);
                    seen |= 0x10000;
                    continue;
                }
                default: {
                    throw new UnknownFieldException(index);
                }
            }
        }
        // Called once the loop has seen -1, pairing the beginStructure call above.
        compositeDecoder.endStructure(serialDescriptor);
        // The mask goes first, followed by every decoded value in descriptor order, with id and
        // generation in their int slots; the trailing argument is passed as null.
        return new Member(seen, alphaName, birthday, bloodType, constellation, constellationJa, from, fromJa, furigana, height, id, idStr, imageUrl, name, profUrl, penlightColor, generation, status, null);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // Casting null does not throw in Java, so a null value still reaches the parameter check
        // below; a value that is not a Member throws ClassCastException here.
        Member member = (Member) value;
        CodecBase.requireNonNullParameter(encoder, "encoder");
        CodecBase.requireNonNullParameter(member, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // The element writing lives in Member itself; this method only opens and closes the
        // structure around it.
        Member.write$Self$app_nogiProductionRelease(member, compositeEncoder, serialDescriptor);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] memberChildSerializers = Member.$childSerializers;
        // Slot i must hold the serializer for descriptor element i: String in most slots, Date at
        // 1, Int at 9 and 15, URL at 11 and 13, and PenlightColorInfo at 14.
        KSerializer[] serializers = new KSerializer[17];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        serializers[0] = stringSerializer;
        serializers[1] = DateSerializer.INSTANCE;
        serializers[2] = stringSerializer;
        serializers[3] = stringSerializer;
        serializers[4] = stringSerializer;
        serializers[5] = stringSerializer;
        serializers[6] = stringSerializer;
        serializers[7] = stringSerializer;
        serializers[8] = stringSerializer;
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        serializers[9] = intSerializer;
        serializers[10] = stringSerializer;
        UrlSerializer urlSerializer = UrlSerializer.INSTANCE;
        serializers[11] = urlSerializer;
        serializers[12] = stringSerializer;
        serializers[13] = urlSerializer;
        PenlightColorInfoSerializer penlightColorInfoSerializer = PenlightColorInfoSerializer.INSTANCE;
        serializers[14] = penlightColorInfoSerializer;
        serializers[15] = intSerializer;
        serializers[16] = memberChildSerializers[16];
        return serializers;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // Returns the shared descriptor built in the static block.
        return descriptor;
    }
}
