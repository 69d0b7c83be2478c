// Stand-ins for a shrunk lazy value (getValue) and Kotlin's Pair under its shrunk name (joined).
package core

interface LazyValue {
    fun getValue(): Any?
}

typealias Tuple = Pair<Any?, Any?>
