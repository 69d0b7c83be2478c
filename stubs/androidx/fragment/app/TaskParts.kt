// Stand-in for the shrunk AsyncListDiffer result task. No job reaches it.
package androidx.fragment.app

class x1_2(@JvmField val g: Any?, @JvmField val c: Int, @JvmField val e: List<Any?>, @JvmField val f: Any?)
