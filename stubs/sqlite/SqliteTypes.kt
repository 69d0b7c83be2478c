// The shrunk names of androidx.sqlite's connection and statement, joined to the served interfaces.
package sqlite

typealias SqlConnection = androidx.sqlite.SQLiteConnection
typealias SqlStatement = androidx.sqlite.SQLiteStatement
