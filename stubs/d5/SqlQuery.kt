// Stand-in for a shrunk value type in package d5 (WorkManager's wrapped SQLite database) that a
// callback stores and the work-spec pruner writes through. No job reaches it.
package d5

class a_2 {
    fun s() {}

    fun t(sql: String) {}

    fun w() {}

    fun y() {}
}

/** Stand-in for WorkManager's shrunk SQLite program that a query binds its arguments to. */
class f_2

/** Stand-in for a shrunk SupportSQLiteQuery contract: its SQL and its argument binding. */
interface g_2 {
    fun i(): String?
    fun o(program: f_2?)
}
