// Stand-in for the shrunk Guava Optional (library internals) that functional/base/Present extends;
// Guava's own keeps its constructor to its package.
package functional.base

abstract class Optional {
    abstract fun get(): Any?
    abstract fun isPresent(): Boolean
}
