// Stand-in for Kotlin reflect's shrunk class descriptor (n0 gives its type constructor). No job
// reaches it.
package fk

interface e_2 {
    fun n0(): vl.v_2
}
