// Stand-in for a shrunk SQLite open helper that hands out its writable database. No job reaches it.
package sqlhelper

import androidx.sqlite.db.SupportSQLiteDatabase

interface OpenHelper {
    fun getWritableDatabase(): SupportSQLiteDatabase
}
