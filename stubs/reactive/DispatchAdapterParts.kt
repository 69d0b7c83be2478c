// Stand-ins for an Rx-style SDK's action source, error step and observer under shrunk names. No job reaches them: plain bodies.
package reactive

class ActionSource(@JvmField val action: Any?)

class ActionObserver(@JvmField val action: Any?, @JvmField val onError: Any?)

class StepSource(@JvmField val source: Any?, @JvmField val handler: Any?) {
    fun subscribe(observer: ActionObserver) {}
}
