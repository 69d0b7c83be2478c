// Stand-in for Play Core's shrunk extraction task base (a is its session id). No job reaches it.
package androidx.datastore.preferences.protobuf

open class k_2(@JvmField val a: Int)
