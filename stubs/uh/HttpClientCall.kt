// Stand-in for a shrunk Ktor client call (library internals, no job reaches it): its client, request
// and response; whether its body may be received twice, and the body.
package uh

abstract class HttpClientCall(@JvmField val client: th.HttpClient) {
    @JvmField var request: Any? = null
    @JvmField var response: Any? = null

    open fun allowDoubleReceive() = false
    abstract fun getResponseContent(): Any
}
