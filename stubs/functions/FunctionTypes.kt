// Stand-in for shrunk function types: they are Kotlin's own function types.
package functions

typealias Action = () -> Any?
typealias BinaryAction = (Any?, Any?) -> Any?
