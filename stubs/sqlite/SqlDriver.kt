// androidx.sqlite's driver under a shrunk name: joined to the served interface.
package sqlite

typealias SqlDriver = androidx.sqlite.SQLiteDriver
