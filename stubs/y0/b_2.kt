// Stand-in for the shrunk androidx.customview AbsSavedState that ViewPager's saved state extends; joined to the served class.
package y0

import android.os.Parcel
import android.os.Parcelable
import androidx.customview.view.AbsSavedState

abstract class b_2 : AbsSavedState {
    constructor(source: Parcel, loader: ClassLoader?) : super(source, loader)
    constructor(superState: Parcelable) : super(superState)
}
