// Stand-in for Kotlin reflect's star projection of a type. No job reaches it: plain body.
package typeops

import types.SimpleType
import types.UnwrappedType

object TypeOps {
    @JvmStatic fun starProjected(type: SimpleType): UnwrappedType? = type
}
