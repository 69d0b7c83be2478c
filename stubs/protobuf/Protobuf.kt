// Stand-ins for Kotlin metadata's string and qualified-name tables. No job reaches them.
package protobuf

class StringTable(@JvmField val strings: List<String>)

class QualifiedNameTable(@JvmField val names: List<QualifiedName>)

class QualifiedName(@JvmField val parentIndex: Int, @JvmField val shortNameIndex: Int, @JvmField val kind: Kind?) {
    enum class Kind { CLASS, PACKAGE, LOCAL }
}
