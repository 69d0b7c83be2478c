/*
 * Thrown by a second read of a call's response; the message names the call.
 */
package uh

class DoubleReceiveException(call: HttpClientCall) : IllegalStateException() {
    val text: String = "Response already received: $call"

    override val message: String
        get() = text
}
