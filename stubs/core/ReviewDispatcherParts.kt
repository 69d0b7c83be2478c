// Stand-in for a shrunk lazy value (getValue).
package core

interface LazyValue {
    fun getValue(): Any?
}

