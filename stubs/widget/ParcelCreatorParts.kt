// Stand-ins for shrunk saved-state parcelables that ParcelCreator reads. No job parcels one.
package widget

class BoolHolder(parcel: android.os.Parcel) { @JvmField var value: Boolean = false }

class IntHolder { @JvmField var value: Int = 0 }
