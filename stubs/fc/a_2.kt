// Stand-in for the shrunk holder of the IO dispatcher.
package fc

object a_2 {
    @JvmField val a: kotlinx.coroutines.CoroutineDispatcher = kotlinx.coroutines.Dispatchers.IO
}
