// Stand-ins for kotlinx.serialization internals that CommonUtils.createJavaType names: the element
// classifier of a type's arguments and the serializer caches. No job reaches the caches: plain bodies that find nothing.
package serialization

import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlinx.serialization.KSerializer

class ArgumentClassifierProvider(private val types: List<KType>, private val index: Int) : () -> KClassifier? {
    override fun invoke() = types[index].classifier
}

class ClassCache {
    fun get(kClass: KClass<*>): KSerializer<*>? = null
}

class ParametrizedCache {
    fun get(kClass: KClass<*>, types: List<KType>): Result<KSerializer<*>?> = Result.success(null)
}

object SerializerCaches {
    @JvmField val cache = ClassCache()
    @JvmField val nullableCache = ClassCache()
    @JvmField val parametrizedCache = ParametrizedCache()
    @JvmField val nullableParametrizedCache = ParametrizedCache()
}
