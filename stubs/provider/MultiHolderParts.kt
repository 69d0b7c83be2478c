// Stand-ins for a Dagger-style provider and lazy reference. No job reaches them.
package provider

import inject.DependencyFactory

interface Provider<T> {
    fun get(): T
}

class LazyReference(factory: DependencyFactory) {
    companion object {
        @JvmStatic fun of(factory: DependencyFactory) = LazyReference(factory)
    }
}
