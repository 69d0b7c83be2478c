// Stand-in for DivKit's releasable (a thing to release with its view).
package release

interface Releasable {
    fun release()
}
