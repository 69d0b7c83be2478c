// Stand-in for Kotlin reflect's found-class result under its shrunk name.
package rn

class c_2(@JvmField val klass: Any, @JvmField val kind: Int)
