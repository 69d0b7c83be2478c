// Stand-ins for shrunk classes under media3's session package: Glide's digest-container pool and
// a context holder. No job reaches them.
package androidx.media3.session

/** Stand-in for Glide's shrunk digest-container pool: e takes one, d gives it back. */
class w0_2 {
    fun e(): Any? = l6.h_2()
    fun d(container: Any?) {}
}

/** Stand-in for a shrunk context holder (Play asset packs' module). */
class z_2(private val context: android.content.Context) {
    fun f(): android.content.Context = context
}
