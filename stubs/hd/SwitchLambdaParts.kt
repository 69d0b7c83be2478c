// Stand-ins for a shrunk observer list (b0_2) and its iterator (a0_2). No job reaches them.
package hd

class b0_2 {
    @JvmField val items: MutableList<Any?> = ArrayList()
}

class a0_2(observers: b0_2) : Iterator<Any?> by observers.items.toList().iterator()
