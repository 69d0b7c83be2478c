// Stand-in for the shrunk access to kotlin.Unit's instance from Java.
package bj

class UnitValue private constructor() {
    companion object {
        @JvmField val INSTANCE: Unit = Unit
    }
}
