// androidx.sqlite's connection and driver under shrunk names: joined to the served interfaces.
package c5

typealias a_2 = androidx.sqlite.SQLiteConnection
typealias b_2 = androidx.sqlite.SQLiteDriver
