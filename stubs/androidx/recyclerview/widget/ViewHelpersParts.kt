// Access from outside the package to RecyclerView's package-private exceptionLabel(), which app.visibility reads.
package androidx.recyclerview.widget

fun RecyclerView.exceptionLabel(): String = exceptionLabel()
