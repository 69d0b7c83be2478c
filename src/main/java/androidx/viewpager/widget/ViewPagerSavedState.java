package androidx.viewpager.widget;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;
import androidx.fragment.app.e0_2;

public final class ViewPagerSavedState extends AbsSavedState {
    public static final Parcelable.Creator<ViewPagerSavedState> CREATOR = new e0_2(2);
    public Parcelable adapterState;
    public ClassLoader loader;
    public int position;

    public ViewPagerSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // A null loader falls back to this class's loader, so the nested Parcelable can still be
        // read. The chosen loader is kept in loader.
        classLoader = classLoader == null ? ViewPagerSavedState.class.getClassLoader() : classLoader;
        // Reads must follow the write order in writeToParcel: superclass data, then the position
        // int, then the nested Parcelable.
        this.position = parcel.readInt();
        this.adapterState = parcel.readParcelable(classLoader);
        this.loader = classLoader;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("FragmentPager.SavedState{");
        builder.append(Integer.toHexString(System.identityHashCode(this)));
        builder.append(" position=");
        return v3.a_2.e(builder, this.position, "}");
    }

    @Override // AbsSavedState
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeInt(this.position);
        parcel.writeParcelable(this.adapterState, flags);
    }

    /**
     * This form leaves position at 0 and both adapterState and loader null.
     */
    public ViewPagerSavedState(Parcelable parcelable) {
        super(parcelable);
    }
}
