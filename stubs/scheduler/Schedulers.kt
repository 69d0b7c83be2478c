// Stand-in for the shrunk dispatcher holder: io is kotlinx.coroutines' IO dispatcher.
package scheduler

object Schedulers {
    @JvmField val io = kotlinx.coroutines.Dispatchers.IO
}
