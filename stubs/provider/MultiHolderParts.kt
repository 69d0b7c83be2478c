// javax.inject's Provider under a shrunk name (joined), and a stand-in for a Dagger-style lazy reference. No job reaches them.
package provider

import inject.DependencyFactory

typealias Provider<T> = javax.inject.Provider<T>

class LazyReference(factory: DependencyFactory) {
    companion object {
        @JvmStatic fun of(factory: DependencyFactory) = LazyReference(factory)
    }
}
