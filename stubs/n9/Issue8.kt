// Stand-in for a shrunk predicate (p tests a value).
package n9

interface p_2 {
    fun p(value: Any): Boolean
}
