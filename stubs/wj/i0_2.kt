// Stand-in for DivKit's variable base type under its shrunk name.
package wj

import kotlin.reflect.KClass

open class i0_2(@JvmField val name: String) {
    companion object {
        /** Kotlin's KClass.java under its shrunk name. */
        @JvmStatic fun I(type: KClass<*>): Class<*> = type.java
    }
}
