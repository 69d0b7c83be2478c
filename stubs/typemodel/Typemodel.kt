// Stand-ins for Kotlin reflect's type-system markers, capture status and variance. No job reaches them.
package typemodel

import types.Variance

interface KotlinTypeMarker
interface TypeArgumentListMarker
interface RigidTypeMarker : KotlinTypeMarker, TypeArgumentListMarker
interface SimpleTypeMarker : RigidTypeMarker
interface CapturedTypeMarker : SimpleTypeMarker
interface TypeConstructorMarker

class ArgumentList(initialCapacity: Int) : ArrayList<Any?>(initialCapacity), TypeArgumentListMarker

/**
 * Only FOR_SUBTYPING here, whereas Kotlin's CaptureStatus also has FOR_INCORPORATION and
 * FROM_EXPRESSION.
 */
enum class CaptureStatus { FOR_SUBTYPING }

enum class TypeVariance { IN, OUT, INV }

object VarianceConverter {
    @JvmStatic fun convert(variance: Variance) = when (variance) {
        Variance.INVARIANT -> TypeVariance.INV
        Variance.IN_VARIANCE -> TypeVariance.IN
        Variance.OUT_VARIANCE -> TypeVariance.OUT
    }
}
