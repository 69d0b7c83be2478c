// Stand-in for an SDK event reporter's shrunk pending send action. No job reaches it.
package actions

class PendingAction(@JvmField val kind: Int, @JvmField val channel: Any?, @JvmField val event: Any?)
