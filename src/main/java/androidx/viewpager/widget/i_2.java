package androidx.viewpager.widget;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.e0_2;

public final class i_2 extends y0.b_2 {
    public static final Parcelable.Creator<i_2> CREATOR = new e0_2(2);
    public Parcelable e;
    public ClassLoader f;
    public int d;

    public i_2(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // A null loader falls back to this class's loader, so the nested Parcelable can still be
        // read. The chosen loader is kept in f.
        classLoader = classLoader == null ? i_2.class.getClassLoader() : classLoader;
        // Reads must follow the write order in writeToParcel: superclass data, then the position
        // int, then the nested Parcelable.
        this.d = parcel.readInt();
        this.e = parcel.readParcelable(classLoader);
        this.f = classLoader;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("FragmentPager.SavedState{");
        builder.append(Integer.toHexString(System.identityHashCode(this)));
        builder.append(" position=");
        return v3.a_2.e(builder, this.d, "}");
    }

    @Override // y0.b_2
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeInt(this.d);
        parcel.writeParcelable(this.e, i);
    }

    /**
     * This form leaves d at 0 and both e and f null.
     */
    public i_2(Parcelable parcelable) {
        super(parcelable);
    }
}
