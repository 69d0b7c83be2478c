// Stand-ins for shrunk internals in package androidx.room that the merged callback classes name:
// the invalidation tracker refresh (h1_2), the connection manager holding a SupportSQLiteDatabase (c0_2) and a plain callback (r0_2).
// No job reaches them: plain bodies.
package androidx.room

import kotlin.coroutines.Continuation

class h1_2 {
    companion object {
        fun b(tracker: h1_2, continuation: Continuation<Any?>): Any? = Unit
    }
}

class c0_2(@JvmField val c: RoomConfig, @JvmField val d: ConnectionCallback) {
    @JvmField var g: androidx.sqlite.db.SupportSQLiteDatabase? = null
    @JvmField var a_5: Boolean = false
    @JvmField var b: Boolean = false

    companion object {
        @JvmStatic fun a(manager: c0_2, connection: androidx.sqlite.SQLiteConnection) {}
        @JvmStatic fun b(connection: androidx.sqlite.SQLiteConnection) {}
    }
}

class r0_2 : () -> Unit {
    override fun invoke() {}
}
