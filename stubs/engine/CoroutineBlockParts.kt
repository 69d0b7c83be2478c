// Stand-in for Ktor's engine capability key. No job reaches it.
package engine

object EngineKeys {
    @JvmField val capabilities = Any()
}
