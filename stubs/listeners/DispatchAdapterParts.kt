// Stand-in for a shrunk JSON-array source, as DispatchAdapter implements it.
package listeners

interface Listener {
    fun getJsonArray(): Any?
}
