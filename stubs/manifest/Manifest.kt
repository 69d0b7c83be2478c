// Stand-in for media3's filterable manifest. No job reaches it.
package manifest

interface FilterableManifest {
    fun copy(streamKeys: List<*>): Any
}
