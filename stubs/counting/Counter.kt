// Stand-in for a shrunk parcelable that ParcelCreator reads. No job parcels one.
package counting

class Counter(parcel: android.os.Parcel) { @JvmField var value: Int = 0 }
