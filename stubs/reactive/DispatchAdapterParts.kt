// Stand-ins for an Rx-style SDK's action source and error step under shrunk names; its observer is the review SDK's (streams). No job reaches them: plain bodies.
package reactive

class ActionSource(@JvmField val action: Any?)

class StepSource(@JvmField val source: Any?, @JvmField val handler: Any?) {
    fun subscribe(observer: streams.CallbackObserver) {}
}
