// Stand-ins for DivKit's variables (Variable with its name and value; ArrayVariable, which set
// replaces). No job reaches them: plain bodies.
package we

import org.json.JSONArray

open class Variable(private val name: String, @JvmField var value: Any?) {
    fun getName(): String = name

    fun getValue(): Any? = value
}

class ArrayVariable(name: String, value: JSONArray) : Variable(name, value) {
    fun set(newValue: JSONArray) {
        value = newValue
    }
}
