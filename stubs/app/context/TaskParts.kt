// WorkManager's work spec under a shrunk name, and a shrunk holder of two arguments.
package app.context

typealias CategoryQuery = androidx.work.impl.model.WorkSpec

class ArgsHolder(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?)
