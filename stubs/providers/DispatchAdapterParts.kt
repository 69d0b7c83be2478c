// Stand-in for a Dagger provider under a shrunk name, as DispatchAdapter implements it.
package providers

interface Provider {
    fun create(): Any?
}
