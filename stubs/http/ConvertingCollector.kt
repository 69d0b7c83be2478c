// Stand-in for the HTTP client's body-converting collector (library internals, no job reaches it):
// values pass on to the downstream collector unchanged.
package http

import conversion.BodyType
import kotlinx.coroutines.flow.FlowCollector
import java.nio.charset.Charset

class ConvertingCollector(
    private val downstream: FlowCollector<Any?>,
    private val charset: Charset,
    private val type: BodyType,
    private val channel: io.ktor.utils.io.ByteReadChannel,
    private val mode: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = downstream.emit(value)
}
