// Stand-in for a shrunk parcelable that ParcelCreator reads. No job parcels one.
package holder

class ValueHolder(parcel: android.os.Parcel) { @JvmField var value: Int? = null }
