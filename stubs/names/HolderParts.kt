// Kotlin reflect's Name under a third shrunk name (joined) and a stand-in for its ClassId (the package).
package names

typealias Identifier = Name

class ClassRef(@JvmField val packagePath: String)
