// Stand-in for a shrunk media3 request holding the generated audio session id and its executor.
// No job reaches it.
package requests

class QueryRequest(@JvmField val executor: Any?) {
    @JvmField var sessionId: Any? = null
}
