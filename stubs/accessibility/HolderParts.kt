// Stand-ins for androidx.core's platform node providers (package-private there).
package accessibility

open class NodeProviderBase(compat: Any)

class NodeProviderApi26(compat: Any) : NodeProviderBase(compat)
