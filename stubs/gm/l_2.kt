// Stand-in for Kotlin's shrunk generateSequence (u0: from a seed, each next item from the
// function, until null); it hands on to the standard library.
package gm

object l_2 {
    @JvmStatic fun u0(next: Any?, seed: Any?): Sequence<Any?> {
        @Suppress("UNCHECKED_CAST")
        val step = next as? (Any?) -> Any? ?: return sequenceOf(seed)
        return generateSequence(seed) { step(it) }
    }
}
