// Stand-in for a shrunk parcelable that ParcelCreator reads. No job parcels one.
package config

class ListenerConfig(@JvmField val name: String?, @JvmField val first: Boolean, @JvmField val second: Boolean)
