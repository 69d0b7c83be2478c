// Stand-in for the shrunk access to kotlin.Unit's instance.
package base

object UnitValue {
    @JvmField val INSTANCE: Unit = Unit
}
