// Stand-in for protobuf-lite's shrunk sorted-map entry set. No job reaches it.
package androidx.datastore.preferences.protobuf

abstract class h1_2 : java.util.AbstractSet<Any?>()
