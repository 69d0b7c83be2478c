// Stand-in for Ktor's TypeInfo helpers: the type info of a generic type's first argument.
package typeutils

import kotlin.reflect.KClass
import typing.TargetType

object TypeDescriptors {
    fun derive(typeInfo: TargetType): TargetType =
        typeInfo.kotlinType!!.arguments[0].type!!.let { TargetType(it.classifier as KClass<*>, it) }
}
