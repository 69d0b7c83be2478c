// Stand-ins for Kotlin reflect's type-erasure settings and attributes. No job reaches them.
package erasure

import types.SimpleType

class ErasureSettings

class TypeAttributes(@JvmField val defaultType: SimpleType?, @JvmField val visitedTypeParameters: Set<Any?>?)
