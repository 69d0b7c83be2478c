// Stand-ins for the DivKit view pre-creation internals that app.metrics names: the serializers of
// its models, and the request queue's worker thread, lock-guarded queue and requests. No job reaches them.
package app.metrics

import handling.RequestHandler
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.*

object PreCreationModelSerializer : KSerializer<PreCreationModel> {
    override val descriptor = buildClassSerialDescriptor("PreCreationModel") {
        element<Int>("capacity")
        element<Int>("min", isOptional = true)
        element<Int>("max", isOptional = true)
    }

    override fun serialize(encoder: Encoder, value: PreCreationModel) = encoder.encodeStructure(descriptor) {
        encodeIntElement(descriptor, 0, value.capacity)
        // Min and max are always written, whereas generated code skips optional elements at their
        // defaults unless the format encodes defaults.
        encodeIntElement(descriptor, 1, value.min)
        encodeIntElement(descriptor, 2, value.max)
    }

    override fun deserialize(decoder: Decoder) = decoder.decodeStructure(descriptor) {
        var seen = 0
        val values = IntArray(3)
        while (true) {
            val index = decodeElementIndex(descriptor)
            // Any negative index stops here, so unknown names and a missing capacity pass
            // silently, where generated serializers throw.
            if (index < 0) break
            values[index] = decodeIntElement(descriptor, index)
            seen = seen or (1 shl index)
        }
        PreCreationModel(seen, values[0], values[1], values[2])
    }
}

object SerialModelSerializer : KSerializer<Any> {
    override val descriptor = buildClassSerialDescriptor("SerialModel")
    override fun serialize(encoder: Encoder, value: Any) = throw SerializationException("SerialModel is not available")
    override fun deserialize(decoder: Decoder): Any = throw SerializationException("SerialModel is not available")
}

class Request(@JvmField val key: Any) {
    @JvmField var handled = false
}

class QueuedRequest(request: Request, @JvmField val priority: Int) {
    @JvmField val key = request.key
}

class LockedQueue {
    @JvmField val lock = ReentrantLock()
    @JvmField val items = ArrayList<QueuedRequest>()
    fun offer(request: QueuedRequest) = lock.withLock { items.add(request) }
}

class RequestWorker(@JvmField val handler: RequestHandler) : Thread() {
    @JvmField @Volatile var activeKey: Any? = null
    @JvmField val queue = LockedQueue()
}
