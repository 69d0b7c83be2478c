// Stand-in for a shrunk parcelable that ParcelCreator reads. No job parcels one.
package entry

class InputParcel(parcel: android.os.Parcel)
