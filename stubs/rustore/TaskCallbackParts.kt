// Stand-in for RuStore's success listener under a shrunk name, as TaskCallback implements it.
package rustore

interface SuccessCallback {
    fun onSuccess(obj: Any?)
}
