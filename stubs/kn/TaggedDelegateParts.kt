// Stand-ins for kotlinx.serialization's shrunk serializer caches: the cache contracts, the
// per-class holders, the key wrapper and the nullable-result box.
package kn

import java.lang.ref.SoftReference
import java.util.concurrent.ConcurrentHashMap

interface k1_2 {
    fun O(type: kotlin.reflect.KClass<*>, arguments: ArrayList<*>): Any?
}

interface y0_2 {
    fun g(type: kotlin.reflect.KClass<*>): kotlinx.serialization.KSerializer<*>?
}

data class j0_2(@JvmField val type: Any?)

class x0_2 {
    @JvmField val a = ConcurrentHashMap<Any, Any>()
}

class r0_2 {
    @JvmField var a: SoftReference<Any?> = SoftReference(null)
}

class j(@JvmField val a: kotlinx.serialization.KSerializer<*>?)

/** Per-class holders, made on first use. */
class p_2 {
    private val holders = ConcurrentHashMap<Class<*>, r0_2>()

    fun get(type: Class<*>): Any? = holders.getOrPut(type) { r0_2() }
}
