// Stand-ins for a shrunk deferred action and a chain of two actions. No job reaches them.
package steps

class DeferredAction(@JvmField val action: Any?)

class ChainedAction(@JvmField val first: Any?, @JvmField val second: Any?)
