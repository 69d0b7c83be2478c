// Stand-in for a shrunk touch handler type: a Kotlin function of the view and the event.
package listeners

typealias TouchHandler = (Any?, Any?) -> Any?
