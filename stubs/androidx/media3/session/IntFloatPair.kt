// Stand-in for a shrunk media-compat parcelable (an int and a float, as a rating is written)
// that ParcelCreator kind 0 reads. No job parcels one.
package androidx.media3.session

class IntFloatPair(@JvmField val first: Int, @JvmField val second: Float)
