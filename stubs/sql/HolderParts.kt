// androidx.sqlite's program (joined) and a stand-in for its query contract as Room's query
// implements it here (without the argument count).
package sql

typealias SqlProgram = androidx.sqlite.db.SupportSQLiteProgram

interface SqlQuery {
    fun getSql(): String
    fun bindTo(program: SqlProgram)
}
