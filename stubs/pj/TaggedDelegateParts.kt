// Kotlin's one- and two-argument function types under shrunk names.
package pj

typealias b_2 = (Any?) -> Any?
typealias c_2 = (Any?, Any?) -> Any?
