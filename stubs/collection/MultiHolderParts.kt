// androidx.collection's maps and set under shrunk names (joined to the served classes).
package collection

typealias ArrayMap<K, V> = androidx.collection.ArrayMap<K, V>
typealias ArraySet<E> = androidx.collection.ArraySet<E>
typealias SimpleArrayMap<K, V> = androidx.collection.SimpleArrayMap<K, V>
