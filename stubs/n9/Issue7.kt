// Stand-in for a shrunk Dagger-style provider contract.
package n9

interface p_2 {
    fun a(): Any?
}
