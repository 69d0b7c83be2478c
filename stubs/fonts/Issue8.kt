// Stand-in for DivKit's typeface loader: from API 28 a weight gives the default family at that
// weight (hands on to android.graphics.Typeface).
package fonts

import android.graphics.Typeface

object TypefaceLoader {
    @JvmStatic fun forStyle(weight: Int): Typeface = Typeface.create(Typeface.DEFAULT, weight, false)
}
