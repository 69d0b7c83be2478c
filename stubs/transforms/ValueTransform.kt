// Stand-in for a shrunk value-transform contract (DivKit's two-way binding of a value).
package transforms

interface ValueTransform<O, V> {
    fun transform(owner: O, newValue: V): V?
}
