// Stand-ins for shrunk SQLite query types in package d5. No job reaches them.
package d5

/** Stand-in for WorkManager's shrunk SQLite program that a query binds its arguments to. */
class f_2

/** Stand-in for a shrunk SupportSQLiteQuery contract: its SQL and its argument binding. */
interface g_2 {
    fun i(): String?
    fun o(program: f_2?)
}
