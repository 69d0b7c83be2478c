// Stand-in for a shrunk value provider (a gives the value). No job reaches it.
package em

interface a_2 {
    fun a(): Any?
}
