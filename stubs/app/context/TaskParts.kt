// A shrunk holder of two arguments.
package app.context

class ArgsHolder(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?)
