// Stand-in for a shrunk JSON-array check, as DispatchAdapter implements it.
package encoding

interface Encoder {
    fun isJsonArray(value: Any): Boolean
}
