// Stand-in for DataStore's migration runner. No job reaches it: a plain body.
package migration

import kotlin.coroutines.Continuation

object Migrations {
    fun runMigrations(migrations: List<*>, receiver: Any?, continuation: Continuation<Any?>): Any? = Unit
}
