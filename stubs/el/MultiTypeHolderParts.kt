// Stand-ins for Kotlin reflect's class id and its names under shrunk names: a package name and a
// relative class name, each an unsafe name with its text and root check.
package el

class g_2(@JvmField val a: String) {
    fun c(): Boolean = a.isEmpty()
    override fun toString() = a
}

class f_2(@JvmField val a: g_2) {
    override fun toString() = a.toString()
}

class b_2(@JvmField val a: f_2, @JvmField val b: f_2)
