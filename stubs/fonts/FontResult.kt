// Stand-in for androidx.core's font result (status, typeface).
package fonts

import android.graphics.Typeface

class FontResult(@JvmField val status: Int, @JvmField val typeface: Typeface)
