// Stand-in for DivKit's typeface loader: from API 28 a weight gives the default family at that
// weight (hands on to android.graphics.Typeface); and androidx.core's font result (status, typeface).
package fonts

import android.graphics.Typeface

object TypefaceLoader {
    @JvmStatic fun forStyle(weight: Int): Typeface = Typeface.create(Typeface.DEFAULT, weight, false)
}

class FontResult(@JvmField val status: Int, @JvmField val typeface: Typeface)
