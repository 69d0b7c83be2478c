// Kotlin's KClass and KType under shrunk names, joined.
package wj

typealias d_2 = kotlin.reflect.KClass<*>
typealias x_2 = kotlin.reflect.KType
