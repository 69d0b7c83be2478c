// Kotlin's KClass under a shrunk name, joined.
package wj

typealias d_2 = kotlin.reflect.KClass<*>
