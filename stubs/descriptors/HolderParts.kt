// Stand-ins for Kotlin reflect's package-fragment provider and lookup, and a marker Holder implements.
package descriptors

interface Aggregator

class FileTable(@JvmField val byPackage: Map<String, List<Any?>>)

object FileTables {
    @JvmStatic fun fragments(table: FileTable, packagePath: String): List<Any?> = ArrayList(table.byPackage[packagePath].orEmpty())
}
