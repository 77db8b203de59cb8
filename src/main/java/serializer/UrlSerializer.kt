/*
 * Maps a URL to a kotlinx.serialization string and back through toString and the URL constructor.
 */
package serializer

import java.net.URL
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** Writes a URL as its text. */
object UrlSerializer : KSerializer<URL> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("serializer.UrlSerializer", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: URL) = encoder.encodeString(value.toString())

    /**
     * Text without a protocol that java.net.URL knows, such as "example", makes the constructor
     * throw MalformedURLException during decoding.
     */
    override fun deserialize(decoder: Decoder): URL = URL(decoder.decodeString())
}
