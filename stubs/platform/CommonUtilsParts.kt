// Stand-ins for kotlinx.serialization's platform helpers: the class of a type and whether it is an interface.
package platform

import kotlin.reflect.KClass
import kotlin.reflect.KType

@Suppress("UNCHECKED_CAST")
fun kClassOf(type: KType): KClass<Any> = type.classifier as KClass<Any>

fun isInterface(kClass: KClass<*>): Boolean = kClass.java.isInterface
