// Stand-in for Play Core's lazy provider. No job reaches it.
package app.providers

fun interface LazyProvider {
    fun get(): Any?
}
