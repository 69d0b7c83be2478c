// androidx.core's node info (joined) and stand-ins for its platform node providers (package-private there).
package accessibility

typealias NodeInfo = androidx.core.view.accessibility.AccessibilityNodeInfoCompat

open class NodeProviderBase(compat: Any)

class NodeProviderApi26(compat: Any) : NodeProviderBase(compat)
