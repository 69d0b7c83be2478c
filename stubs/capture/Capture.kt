// Stand-ins for Kotlin reflect's captured type and its constructor. No job reaches them.
package capture

import typemodel.CapturedTypeMarker
import typemodel.TypeConstructorMarker
import types.TypeProjection

abstract class NewCapturedType : types.SimpleType(), CapturedTypeMarker

interface CapturedTypeConstructor : TypeConstructorMarker {
    val projection: TypeProjection
}
