// Stand-in for a shrunk context-bound function (its context and kind). No job reaches it.
package factories

class ContextFunction(context: android.content.Context, kind: Int)
