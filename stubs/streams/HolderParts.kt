// Stand-ins for the review SDK's Rx-style observables and observer (not served); plain bodies.
package streams

class MapObservable(@JvmField val source: Any?)

class ChainedObservable(@JvmField val source: Any?, @JvmField val step: Any?) {
    fun subscribe(observer: CallbackObserver) {}
}

class CallbackObserver(@JvmField val action: Any?, @JvmField val handler: Any?)
