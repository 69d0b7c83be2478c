// Stand-in for the shrunk main-thread dispatcher holder: main is kotlinx.coroutines' Main dispatcher.
package dispatch

object MainLoader {
    @JvmField val main = kotlinx.coroutines.Dispatchers.Main
}
