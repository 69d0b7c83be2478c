// Stand-ins for DivKit's variable lookup (a map of named variables, each with a value). No job
// reaches them: plain bodies.
package variables

interface Field {
    fun value(): Any?
}

interface FieldMap {
    fun get(name: String): Field?
}
