// Stand-ins for a shrunk cache editor (t commits) and a holder (n_2.e). No job reaches them.
package a2

class d_2 {
    fun t() {}
}

class n_2(@JvmField val e: Any?)
