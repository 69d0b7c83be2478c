// Stand-in for Play Core's success listener under a shrunk name, as DispatchAdapter implements it.
package callbacks

interface Callback {
    fun onSuccess(result: Any?)
}
