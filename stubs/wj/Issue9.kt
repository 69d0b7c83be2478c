// Stand-in for DivKit's variable base type under its shrunk name.
package wj

open class i0_2(@JvmField val name: String)
