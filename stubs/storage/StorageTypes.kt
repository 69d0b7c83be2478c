// Room's connection over a SupportSQLiteDatabase under a shrunk name (joined to the served class), and a
// stand-in for DivKit's stored-value provider.
package storage

typealias DatabaseConnection = androidx.room.driver.SupportSQLiteConnection


interface StoredValueProvider {
    fun get(name: String): Any?
}
