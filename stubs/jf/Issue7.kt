// Stand-in for a shrunk merged contract: a held value (j) and a predicate (p).
package jf

interface f_2 {
    fun j(): Any?
    fun p(value: Any): Boolean
}
