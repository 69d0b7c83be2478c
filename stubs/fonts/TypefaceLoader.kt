// Stand-in for a shrunk typeface loader (library internals): the default typeface at a weight, on
// API 28 and up.
package fonts

import android.graphics.Typeface

object TypefaceLoader {
    @JvmStatic fun forStyle(weight: Int): Typeface = Typeface.create(Typeface.DEFAULT, weight, false)
}
