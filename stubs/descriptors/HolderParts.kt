// Stand-ins for Kotlin reflect's package-fragment provider, its lookup by package, and a marker
// type Holder implements. No job reaches them.
package descriptors

interface Aggregator

class FileTable(@JvmField val byPackage: Map<String, List<Any?>>)

object FileTables {
    @JvmStatic fun fragments(table: FileTable, packagePath: String): List<Any?> = ArrayList(table.byPackage[packagePath].orEmpty())
}
