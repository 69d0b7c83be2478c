// media3's legacy parcelable converter under a shrunk name.
package parcel

typealias ParcelConverter = androidx.media3.session.legacy.LegacyParcelableUtil
