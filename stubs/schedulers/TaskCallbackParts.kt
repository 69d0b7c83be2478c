// Stand-in for a shrunk background dispatcher getter: kotlinx.coroutines' IO dispatcher.
package schedulers

object BackgroundDispatcher {
    @JvmStatic fun get(): Any = kotlinx.coroutines.Dispatchers.IO
}
