// Stand-in for Ktor's TypeInfo under a shrunk name (a value's class and type), held by a generated continuation.
package typing

import kotlin.reflect.KClass
import kotlin.reflect.KType

class TargetType(@JvmField val type: KClass<*>, @JvmField val kotlinType: KType?)
