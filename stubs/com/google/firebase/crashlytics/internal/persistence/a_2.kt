// Stand-in for a shrunk merged comparator class (kind its role). No job reaches it: all equal.
package com.google.firebase.crashlytics.internal.persistence

class a_2(@JvmField val kind: Int) : Comparator<Any?> {
    override fun compare(first: Any?, second: Any?): Int = 0
}
