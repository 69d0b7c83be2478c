// Stand-in for kotlinx.serialization's lookup by type as supabase-kt calls it: the KType goes to the served lookup.
package support

import kotlin.reflect.KType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.serializer
import types.TypeRef

object Serializers {
    @JvmStatic fun serializerFor(module: SerializersModule, type: TypeRef): KSerializer<Any?> = module.serializer(type as KType)
}
