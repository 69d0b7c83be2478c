// androidx.core's accessibility node info (joined) and the platform node providers that wrap a
// compat provider (package-private there). No job reaches them: plain bodies.
package accessibility

typealias NodeInfo = androidx.core.view.accessibility.AccessibilityNodeInfoCompat

open class NodeProviderBase(@JvmField val compat: Any)

class NodeProviderApi26(compat: Any) : NodeProviderBase(compat)
