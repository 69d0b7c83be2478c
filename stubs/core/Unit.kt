// Stand-in for the shrunk kotlin.Unit as Java code names it: Kotlin's Unit.
package core

class Unit private constructor() {
    companion object {
        @JvmField val INSTANCE: Any = kotlin.Unit
    }
}
