// Stand-in for DivKit's shrunk error reporter (f_2.y reports an error for a view; it hands on to
// android.util.Log); g drops a view's focus; b joins a name and qualifier as a bundle key.
package id

import android.util.Log
import android.view.View

object f_2 {
    /** Name and qualifier joined as Play asset packs' bundle keys. */
    @JvmStatic fun b(name: String, qualifier: String): String = "$name:$qualifier"

    @JvmStatic fun y(view: View?, error: Throwable) {
        Log.w("Div", error.message, error)
    }

    @JvmStatic fun g(view: View) {
        view.clearFocus()
    }
}
