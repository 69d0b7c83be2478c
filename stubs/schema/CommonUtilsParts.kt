// Stand-ins for Room's table-info records read from PRAGMA queries: a foreign-key row (ordered by
// id, then seq) and an index with its columns and orders. No job reaches them.
package schema

data class ForeignKeyEntry(val id: Int, val sequence: Int, val from: String, val to: String) : Comparable<ForeignKeyEntry> {
    override fun compareTo(other: ForeignKeyEntry) = compareValuesBy(this, other, { it.id }, { it.sequence })
}

data class IndexInfo(val name: String, val columns: List<String>, val orders: List<String>, val unique: Boolean)
