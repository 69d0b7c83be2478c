// Stand-ins for the shrunk Guava base types (library internals) that the functional/base classes
// implement.
package functional.base

interface Predicate {
    fun apply(input: Any?): Boolean
}

interface Supplier {
    fun get(): Any?
}

abstract class Optional {
    abstract fun get(): Any?
    abstract fun isPresent(): Boolean
}
