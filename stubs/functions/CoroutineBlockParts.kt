// Stand-ins for shrunk function types: Kotlin's own two- and three-argument function types.
package functions

typealias TwoArgFunction = (Any?, Any?) -> Any?
typealias ThreeArgFunction = (Any?, Any?, Any?) -> Any?
