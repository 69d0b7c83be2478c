// Stand-ins for a shrunk merged lambda (a1.i0_2) and the Supabase key-value storage (a1.m0_2:
// s reads, v writes, w removes), kept in memory.
package a1

class i0_2(@JvmField val target: Any?, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = Unit
}

class m0_2 {
    private val values = HashMap<String, String>()

    fun s(key: String): String? = values[key]

    fun v(key: String, value: String) {
        values[key] = value
    }

    fun w(key: String) {
        values.remove(key)
    }
}
