// Stand-in for a shrunk merged Parcelable.Creator of the fragment library; kind 2 creates ViewPager's saved state.
package androidx.fragment.app

import android.os.Parcel
import android.os.Parcelable
import androidx.viewpager.widget.ViewPagerSavedState

class e0_2(kind: Int) : Parcelable.ClassLoaderCreator<ViewPagerSavedState> {
    override fun createFromParcel(source: Parcel, loader: ClassLoader?) = ViewPagerSavedState(source, loader)
    override fun createFromParcel(source: Parcel) = ViewPagerSavedState(source, null)
    override fun newArray(size: Int) = arrayOfNulls<ViewPagerSavedState>(size)
}
