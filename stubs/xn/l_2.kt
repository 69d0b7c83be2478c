// Stand-in for a shrunk Ktor helper that appends parameter values to a parameters builder.
// No job reaches it.
package xn

object l_2 {
    @JvmStatic fun d(builder: ki.z_2, values: ki.a0_2) {
        values.values.forEach { (name, value) -> builder.values[name.toString()] = (value as List<*>).map { it.toString() } }
    }
}
