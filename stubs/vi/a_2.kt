// Stand-in for a shrunk Ktor TypeInfo (a body's class and type). No job reaches it.
package vi

import kotlin.reflect.KClass
import kotlin.reflect.KType

class a_2(@JvmField val type: KClass<*>, @JvmField val kotlinType: KType?)
