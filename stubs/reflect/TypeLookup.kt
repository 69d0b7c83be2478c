// Stand-in for Ktor's serializer lookup for a type info, handed on to kotlinx.serialization.
package reflect

import kotlinx.serialization.KSerializer
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.serializer
import typing.TargetType

object TypeLookup {
    fun find(registry: SerializersModule, typeInfo: TargetType): KSerializer<*> = registry.serializer(typeInfo.kotlinType!!)
}
