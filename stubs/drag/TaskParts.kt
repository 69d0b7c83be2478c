// Stand-in for androidx.customview's view drag helper under a shrunk name. No job reaches it.
package drag

class DragHelper {
    fun continueSettling() = false
}
