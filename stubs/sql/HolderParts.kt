// androidx.sqlite's query contract as Room's query implements it here (no arg count).
package sql

interface SqlQuery {
    fun getSql(): String
    fun bindTo(program: androidx.sqlite.db.SupportSQLiteProgram)
}
