// Stand-in for the shrunk kotlinx.serialization plugin helper that reports missing required fields; hands on to the served one.
package kn

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

object PluginExceptionsKt {
    @OptIn(InternalSerializationApi::class)
    @JvmStatic fun j(seen: Int, required: Int, descriptor: SerialDescriptor) =
        throwMissingFieldException(seen, required, descriptor)
}
