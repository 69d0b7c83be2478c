// Stand-in for a Dagger-style lazy reference. No job reaches them.
package provider

import inject.DependencyFactory

class LazyReference(factory: DependencyFactory) {
    companion object {
        @JvmStatic fun of(factory: DependencyFactory) = LazyReference(factory)
    }
}
