// Stand-in for DivKit's builder of insert statements for raw JSON records. No job reaches it: a plain body.
package storage

import rawjson.RawJsonData
import statements.Statement
import values.RawJsonTable

class InsertStatements(kind: Int, table: RawJsonTable, items: List<RawJsonData>) {
    operator fun invoke(out: MutableList<Statement>) {}
}
