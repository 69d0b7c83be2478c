// androidx.sqlite's program (joined) and its query contract as Room's query implements it here (no arg count).
package sql

typealias SqlProgram = androidx.sqlite.db.SupportSQLiteProgram

interface SqlQuery {
    fun getSql(): String
    fun bindTo(program: SqlProgram)
}
