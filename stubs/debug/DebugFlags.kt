// Stand-in for DivKit's debug-level flag. No job reaches it.
package debug

object DebugFlags {
    @JvmField var level: Int = 0
}
