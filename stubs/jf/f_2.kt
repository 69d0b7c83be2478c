// Stand-in for a shrunk merged contract: a held value (j) and a predicate (p).
package jf

interface f_2 {
    fun j(): Any? = null
    fun p(value: Any): Boolean = false
}
