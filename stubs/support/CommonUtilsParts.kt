// Stand-ins for shrunk Room and kotlinx.serialization helpers that CommonUtils calls; they hand on to the served libraries.
package support

import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.serializer
import kotlinx.serialization.serializerOrNull

fun columnIndexOf(statement: SQLiteStatement, name: String): Int = androidx.room.util.getColumnIndex(statement, name)

@OptIn(InternalSerializationApi::class)
fun compiledSerializerOrNull(kClass: KClass<Any>): KSerializer<Any>? = if (platform.isInterface(kClass)) null else kClass.serializerOrNull()

fun serializersForArguments(module: SerializersModule, types: List<KType>, failOnMissing: Boolean): List<KSerializer<Any?>>? =
    if (failOnMissing) types.map { module.serializer(it) } else types.map { module.serializerOrNull(it) ?: return null }

/**
 * Always null in this stub, unlike kotlinx.serialization, which builds serializers for List, Map,
 * Pair from the argument serializers.
 */
fun parametrizedSerializerOrNull(
    kClass: KClass<Any>,
    serializers: List<KSerializer<Any?>>,
    elementClassifier: () -> KClassifier?,
): KSerializer<Any>? = null
