// Stand-in for a shrunk parcelable that ParcelCreator reads. No job parcels one.
package tracking

class StateHolder { @JvmField var tag: Int = 0; @JvmField var value: android.os.Parcelable? = null }
