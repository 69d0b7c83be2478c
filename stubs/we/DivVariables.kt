// Stand-ins for DivKit's shrunk variables (q_2: a its name, b its value; i_2 an array variable,
// g sets it). No job reaches them: plain bodies.
package we

import org.json.JSONArray

open class q_2(private val name: String, @JvmField var value: Any?) {
    fun a(): String = name

    fun b(): Any? = value
}

class i_2(name: String, value: JSONArray) : q_2(name, value) {
    fun g(newValue: JSONArray) {
        value = newValue
    }
}
