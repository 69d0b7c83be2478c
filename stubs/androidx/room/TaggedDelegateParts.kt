// Stand-ins for Room's shrunk query with bound arguments and the connection manager's configuration.
package androidx.room

import androidx.sqlite.db.SupportSQLiteProgram
import androidx.sqlite.db.SupportSQLiteQuery

/** A query with its SQL and string arguments, bound by position. */
class q0_2(private val query: String, argCount: Int) : SupportSQLiteQuery {
    private val args = arrayOfNulls<String>(argCount)

    fun D(index: Int, value: String?) {
        args[index - 1] = value
    }

    fun release() {}

    override val sql: String get() = query
    override val argCount: Int get() = args.size

    override fun bindTo(statement: SupportSQLiteProgram) {
        args.forEachIndexed { i, v -> if (v == null) statement.bindNull(i + 1) else statement.bindString(i + 1, v) }
    }

    companion object {
        @JvmStatic fun a(argCount: Int, sql: String) = q0_2(sql, argCount)
    }
}

class RoomConfig(@JvmField val a: android.content.Context, @JvmField val g: RoomDatabase.JournalMode)

interface ConnectionCallback {
    fun onOpen(connection: androidx.sqlite.SQLiteConnection)
}
