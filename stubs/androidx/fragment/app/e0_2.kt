// Stand-in for a shrunk merged Parcelable.Creator of the fragment library; kind 2 creates ViewPager's saved state.
package androidx.fragment.app

import android.os.Parcel
import android.os.Parcelable
import androidx.viewpager.widget.i_2

class e0_2(kind: Int) : Parcelable.ClassLoaderCreator<i_2> {
    override fun createFromParcel(source: Parcel, loader: ClassLoader?) = i_2(source, loader)
    override fun createFromParcel(source: Parcel) = i_2(source, null)
    override fun newArray(size: Int) = arrayOfNulls<i_2>(size)
}
