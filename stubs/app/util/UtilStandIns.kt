// Stand-in for the shrunk entry state that CommonUtils.filterKeys reads (excluded or removed). No job reaches it.
package app.util

class EntryState(@JvmField val isExcluded: Boolean?, @JvmField val isRemoved: Boolean)
