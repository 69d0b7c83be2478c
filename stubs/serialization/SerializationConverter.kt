// Stand-in for Ktor's kotlinx.serialization content converter, whose flow writer socket/CoroutineBlock
// kind 2 calls, and its format's serializers (config.registry). No job reaches it: a plain body that writes nothing.
package serialization

import io.ktor.utils.io.ByteWriteChannel
import java.nio.charset.Charset
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.KSerializer

class SerializationConverter {
    val config = FormatConfig()

    companion object {
        suspend fun writeFlow(converter: SerializationConverter, flow: Flow<*>, serializer: KSerializer<Any?>, charset: Charset, channel: ByteWriteChannel) {}
    }
}
