// Stand-in for androidx.core's accessibility view command under a shrunk name, as DispatchAdapter implements it.
package presenters

interface Presenter {
    fun selectPreviousPage(view: android.view.View): Boolean
}
