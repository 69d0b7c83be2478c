// Stand-in for an SDK event reporter's shrunk pending send action. No job reaches it.
package actions

class PendingAction(kind: Int, channel: Any?, event: Any?)
