// Stand-in for DivKit's stored-value provider.
package storage

interface StoredValueProvider {
    fun get(name: String): Any?
}
