// Stand-in for the shrunk holder of the main dispatcher: kotlinx.coroutines' Main, as MainLoader holds it.
package dispatch

object MainDispatcherHolder {
    @JvmField val dispatcher = MainLoader.main
}
