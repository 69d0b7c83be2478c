// Stand-ins for Kotlin reflect's type model (types, constructors, projections, substitution) and
// the erasure key. No job reaches them: plain bodies.
package types

import descriptors.TypeParameterDescriptor
import erasure.TypeAttributes

interface TypeConstructor : typemodel.TypeConstructorMarker {
    fun getDescriptor(): Any?
    fun getParameters(): List<Any?>
}

abstract class KotlinType : typemodel.KotlinTypeMarker {
    abstract fun getConstructor(): TypeConstructor
    abstract fun getArguments(): List<Any?>
    abstract fun unwrap(): UnwrappedType
}

abstract class UnwrappedType : KotlinType()

abstract class SimpleType : UnwrappedType(), typemodel.SimpleTypeMarker

abstract class FlexibleType(@JvmField val lowerBound: SimpleType, @JvmField val upperBound: SimpleType) : UnwrappedType()

open class TypeProjection(private val type: KotlinType?) {
    fun getType(): KotlinType? = type
}

class StarProjection(@JvmField val typeParameter: TypeParameterDescriptor) : TypeProjection(null)

enum class Variance { INVARIANT, IN_VARIANCE, OUT_VARIANCE }

class TypeSubstitutor {
    fun getSubstitution(): Map<Any?, Any?> = emptyMap()
    fun substitute(type: KotlinType, variance: Variance): Any? = type
}

data class ErasureKey(val typeParameter: TypeParameterDescriptor, val typeAttr: TypeAttributes)

object TypeUtils {
    /**
     * Returns the type as is, unlike Kotlin's, which puts in the new arguments.
     */
    @JvmStatic fun replaceArguments(type: SimpleType, arguments: List<TypeProjection>, annotations: Any?, mask: Int): SimpleType = type
    /**
     * Gives the lower bound only, unlike Kotlin's, which makes a flexible type of both bounds.
     */
    @JvmStatic fun flexibleType(lower: SimpleType, upper: SimpleType): UnwrappedType = lower
    @JvmStatic fun isError(type: UnwrappedType) = type is errors.ErrorType
    @JvmStatic fun upperIfFlexible(type: UnwrappedType) = (type as? FlexibleType)?.upperBound ?: type as SimpleType
    @JvmStatic fun inheritEnhancement(type: UnwrappedType, origin: UnwrappedType): UnwrappedType = type
}
