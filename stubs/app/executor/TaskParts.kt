// Stand-in for Glide's executor thread settings. No job reaches it.
package app.executor

class GuardedTask(@JvmField val preventNetworkOperations: Boolean)
