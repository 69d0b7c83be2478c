// Stand-ins for kotlinx.serialization's parametrized serializer cache: the per-class soft entries and the type-list key. No job reaches them.
package serialcache

import java.lang.ref.SoftReference
import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass
import kotlin.reflect.KType

interface ParametrizedCache {
    fun getOrCompute(type: KClass<Any>, args: ArrayList<KType>): Result<Any?>
}

class SoftHolder {
    @JvmField var reference = SoftReference<Any?>(null)
}

class ClassCache {
    private val holders = ConcurrentHashMap<Class<*>, SoftHolder>()
    fun get(type: Class<*>) = holders.getOrPut(type) { SoftHolder() }
}

class ParametrizedEntry {
    @JvmField val serializers = ConcurrentHashMap<Any, Result<Any?>>()
}

data class TypeWrapper(val type: KType)
