// Stand-in for a shrunk merged contract: a Dagger-style provider (a) and a predicate (p).
package n9

interface p_2 {
    fun a(): Any? = null
    fun p(value: Any): Boolean = false
}
