// Kotlin's KClass and KType under shrunk names (joined), and the helper that gives a KClass's Java class.
package wj

typealias d_2 = kotlin.reflect.KClass<*>
typealias x_2 = kotlin.reflect.KType

object i0_2 {
    @JvmStatic fun I(type: d_2): Class<*> = type.java
}
