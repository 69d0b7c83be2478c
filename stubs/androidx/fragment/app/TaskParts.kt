// Stand-in for the shrunk AsyncListDiffer result task. No job reaches it.
package androidx.fragment.app

class x1_2(@JvmField val differ: Any?, @JvmField val runGeneration: Int, @JvmField val newList: List<Any?>, @JvmField val commitCallback: Any?)
