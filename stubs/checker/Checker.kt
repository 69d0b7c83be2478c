// Stand-ins for Kotlin reflect's classic type-system context and checker helpers. No job reaches them: plain bodies.
package checker

import capture.CapturedTypeConstructor
import descriptors.ClassDescriptor
import descriptors.TypeParameterDescriptor
import typemodel.CaptureStatus
import typemodel.CapturedTypeMarker
import typemodel.KotlinTypeMarker
import typemodel.RigidTypeMarker
import typemodel.SimpleTypeMarker
import typemodel.TypeArgumentListMarker
import typemodel.TypeConstructorMarker
import typemodel.TypeVariance
import types.DefinitelyNotNullType
import types.FlexibleType
import types.KotlinType
import types.SimpleType
import types.StarProjection
import types.TypeAttributes
import types.TypeConstructor
import types.TypeProjection
import types.TypeUtils
import types.UnwrappedType

interface TypeSystemContext {
    fun areEqualTypeConstructors(h1: TypeConstructorMarker, h2: TypeConstructorMarker): Boolean
    fun argumentListSize(arguments: TypeArgumentListMarker): Int
    fun argumentsCount(receiver: KotlinTypeMarker): Int
    fun asArgumentList(receiver: RigidTypeMarker): TypeArgumentListMarker
    fun asCapturedType(receiver: SimpleType): CapturedTypeMarker?
    fun asCapturedTypeUnwrapped(sinkSource: RigidTypeMarker): CapturedTypeMarker?
    fun asFlexibleType(type: KotlinTypeMarker): FlexibleType?
    fun asSimpleType(receiver: KotlinTypeMarker): SimpleType?
    fun asSimpleTypeOf(receiver: KotlinType): SimpleType?
    fun attributes(receiver: KotlinTypeMarker): TypeAttributes
    fun captureFromArguments(builder: RigidTypeMarker): SimpleType
    fun captureStatus(c1: CapturedTypeMarker): CaptureStatus
    fun capturedConstructor(basicType: CapturedTypeMarker): NewCapturedConstructor
    fun checkFlexible(type: KotlinTypeMarker)
    fun checkStubType(builder: RigidTypeMarker)
    fun checkStubTypeForBuilderInference(receiver: RigidTypeMarker)
    fun correspondingSupertypes(receiver: RigidTypeMarker): Collection<*>
    fun createFlexibleType(receiver: SimpleTypeMarker, receiver2: SimpleTypeMarker): UnwrappedType
    fun flexibleLowerBound(receiver: FlexibleType): SimpleType?
    fun flexibleUpperBound(receiver: FlexibleType): SimpleType?
    fun getArgument(receiver: KotlinTypeMarker, index: Int): TypeProjection
    fun getArgumentAt(receiver: TypeArgumentListMarker, index: Int): TypeProjection
    fun getArgumentOrNull(receiver: RigidTypeMarker, index: Int): TypeProjection?
    fun getParameter(receiver: TypeConstructorMarker, index: Int): TypeParameterDescriptor
    fun getType(receiver: TypeProjection): UnwrappedType
    fun hasFlexibleNullability(w: UnwrappedType): Boolean
    fun hasRecursiveBounds(meta: TypeParameterDescriptor, token: TypeConstructorMarker): Boolean
    fun identicalArguments(type1: RigidTypeMarker, type2: RigidTypeMarker): Boolean
    fun intersectTypes(types: ArrayList<Any?>): UnwrappedType
    fun isAnyConstructor(receiver: TypeConstructorMarker): Boolean
    fun isCapturedType(receiver: RigidTypeMarker): Boolean
    fun isClassType(type: RigidTypeMarker): Boolean
    fun isClassTypeConstructor(receiver: TypeConstructorMarker): Boolean
    fun isCommonFinalClassConstructor(receiver: TypeConstructorMarker): Boolean
    fun isDefinitelyNotNull(receiver: RigidTypeMarker): Boolean
    fun isDefinitelyNotNullType(receiver: KotlinTypeMarker): Boolean
    fun isDenotable(receiver: TypeConstructorMarker): Boolean
    fun isFlexibleWithDifferentTypeConstructors(receiver: KotlinTypeMarker): Boolean
    fun isIntegerLiteralType(receiver: RigidTypeMarker): Boolean
    fun isIntegerLiteralTypeConstructor(receiver: TypeConstructorMarker): Boolean
    fun isIntersection(h: TypeConstructorMarker): Boolean
    fun isMarkedNullable(receiver: KotlinTypeMarker): Boolean
    fun isNewCapturedType(c: CapturedTypeMarker): Boolean
    fun isNothing(receiver: RigidTypeMarker): Boolean
    fun isNothingConstructor(receiver: TypeConstructorMarker): Boolean
    fun isProjectionNotNull(receiver: CapturedTypeMarker): Boolean
    fun isRawType(receiver: KotlinTypeMarker): Boolean
    fun isSingleClassifierType(receiver: RigidTypeMarker): Boolean
    fun isStarProjection(n: TypeProjection): Boolean
    fun lowerBound(receiver: FlexibleType): SimpleType?
    fun lowerBoundIfFlexible(type: KotlinTypeMarker): SimpleType
    fun lowerType(receiver: CapturedTypeMarker): UnwrappedType
    fun makeDefinitelyNotNull(receiver: KotlinTypeMarker): KotlinTypeMarker
    fun makeNotNullable(sinkSourceFlags: RigidTypeMarker): SimpleType
    fun makeNullable(flags: RigidTypeMarker): SimpleType
    fun noteTypeConstructor(receiver: RigidTypeMarker, typeParameter: TypeConstructorMarker)
    fun parameterVariance(receiver: TypeParameterDescriptor): TypeVariance
    fun parametersCount(receiver: TypeConstructorMarker): Int
    fun projection(n: CapturedTypeConstructor): TypeProjection
    fun projectionVariance(receiver: TypeProjection): TypeVariance
    fun substitutionSupertypePolicy(context: RigidTypeMarker): SupertypesPolicy
    fun supertypes(receiver: TypeConstructorMarker): Collection<*>
    fun typeConstructor(receiver: RigidTypeMarker): TypeConstructor
    fun typeConstructorOf(receiver: KotlinTypeMarker): TypeConstructor
    fun unwrap(receiver: KotlinTypeMarker): UnwrappedType
    fun upperBound(receiver: FlexibleType): SimpleType?
    fun upperBoundIfFlexible(receiver: KotlinTypeMarker): SimpleType
}

interface EqualityAxioms {
    fun areEqual(a: TypeConstructor, b: TypeConstructor): Boolean
}

interface NewCapturedConstructor : CapturedTypeConstructor

open class SupertypesPolicy

class TypeIntersector {
    /**
     * Returns the first type of the list, whereas Kotlin reflect's TypeIntersector builds the
     * intersection of all of them; an empty list throws NoSuchElementException here.
     */
    fun intersect(types: List<*>) = types.first() as SimpleType

    companion object {
        @JvmField val INSTANCE = TypeIntersector()
    }
}

object ClassicTypeSystem {
    @JvmStatic fun areEqualTypeConstructors(a: TypeConstructorMarker, b: TypeConstructorMarker) = a == b
    @JvmStatic fun argumentsCount(type: KotlinTypeMarker) = (type as KotlinType).getArguments().size
    @JvmStatic fun asArgumentList(type: RigidTypeMarker): TypeArgumentListMarker = type
    @JvmStatic fun asCapturedType(context: TypeSystemContext, type: SimpleTypeMarker) = type as? CapturedTypeMarker
    @JvmStatic fun asDefinitelyNotNullType(type: RigidTypeMarker) = type as? DefinitelyNotNullType
    @JvmStatic fun asFlexibleType(type: KotlinTypeMarker) = type as? FlexibleType
    @JvmStatic fun asSimpleType(type: KotlinTypeMarker) = type as? SimpleType
    /**
     * The type comes back unchanged, whereas Kotlin reflect captures its type arguments.
     */
    @JvmStatic fun captureFromArguments(type: RigidTypeMarker) = type as SimpleType
    /**
     * Always FOR_SUBTYPING here, whereas Kotlin reflect reads the status stored in the captured
     * type.
     */
    @JvmStatic fun captureStatus(type: CapturedTypeMarker) = CaptureStatus.FOR_SUBTYPING
    @JvmStatic fun capturedConstructor(type: CapturedTypeMarker) = (type as KotlinType).getConstructor() as NewCapturedConstructor
    @JvmStatic fun correspondingSupertypes(context: TypeSystemContext, type: RigidTypeMarker) = supertypes(typeConstructor(type))
    @JvmStatic fun createFlexibleType(context: TypeSystemContext, lower: SimpleTypeMarker, upper: SimpleTypeMarker) = TypeUtils.flexibleType(lower as SimpleType, upper as SimpleType)
    @JvmStatic fun getArgument(type: KotlinTypeMarker, index: Int) = (type as KotlinType).getArguments()[index] as TypeProjection
    /**
     * Gives fresh empty attributes, not the type's own attributes as Kotlin reflect does.
     */
    @JvmStatic fun getAttributes(type: KotlinTypeMarker) = TypeAttributes()
    @JvmStatic fun getParameter(constructor: TypeConstructorMarker, index: Int) = (constructor as TypeConstructor).getParameters()[index] as TypeParameterDescriptor
    @JvmStatic fun getType(context: TypeSystemContext, projection: TypeProjection) = projection.getType()!!.unwrap()
    /**
     * Every projection counts as invariant here, whereas Kotlin reflect maps an in or out
     * projection to its variance.
     */
    @JvmStatic fun getVariance(projection: TypeProjection) = TypeVariance.INV
    @JvmStatic fun hasRecursiveBounds(parameter: TypeParameterDescriptor, selfConstructor: TypeConstructorMarker?) = false
    @JvmStatic fun identicalArguments(a: RigidTypeMarker, b: RigidTypeMarker) = (a as KotlinType).getArguments() == (b as KotlinType).getArguments()
    /**
     * These constructor checks give fixed answers, whereas Kotlin reflect inspects the
     * constructor: Any, Nothing, integer literals and intersections are never recognised here.
     */
    @JvmStatic fun isAnyConstructor(constructor: TypeConstructorMarker) = false
    @JvmStatic fun isClassTypeConstructor(constructor: TypeConstructorMarker) = (constructor as TypeConstructor).getDescriptor() is ClassDescriptor
    @JvmStatic fun isCommonFinalClassConstructor(constructor: TypeConstructorMarker) = false
    @JvmStatic fun isDenotable(constructor: TypeConstructorMarker) = true
    @JvmStatic fun isIntegerLiteralTypeConstructor(constructor: TypeConstructorMarker) = false
    @JvmStatic fun isIntersection(constructor: TypeConstructorMarker) = false
    /**
     * No type is ever marked nullable here, unlike a real type, which reports its own marker.
     */
    @JvmStatic fun isMarkedNullable(type: KotlinTypeMarker) = false
    @JvmStatic fun isNothingConstructor(constructor: TypeConstructorMarker) = false
    @JvmStatic fun isNullableType(type: KotlinTypeMarker) = false
    @JvmStatic fun isProjectionNotNull(type: CapturedTypeMarker) = false
    @JvmStatic fun isSingleClassifierType(type: RigidTypeMarker) = true
    @JvmStatic fun isStarProjection(projection: TypeProjection) = projection is StarProjection
    @JvmStatic fun isStubType(type: RigidTypeMarker) = false
    @JvmStatic fun isStubTypeForBuilderInference(type: RigidTypeMarker) = false
    @JvmStatic fun lowerBound(type: FlexibleType) = type.lowerBound
    @JvmStatic fun lowerType(type: CapturedTypeMarker) = type as UnwrappedType
    /**
     * Returns the type unchanged instead of making it definitely not-null.
     */
    @JvmStatic fun makeDefinitelyNotNull(context: TypeSystemContext, type: KotlinTypeMarker) = type
    @JvmStatic fun parametersCount(constructor: TypeConstructorMarker) = (constructor as TypeConstructor).getParameters().size
    @JvmStatic fun projection(constructor: CapturedTypeConstructor) = constructor.projection
    @JvmStatic fun substitutionSupertypePolicy(context: TypeSystemContext, type: RigidTypeMarker) = SupertypesPolicy()
    /**
     * Always empty, whereas Kotlin reflect lists the constructor's supertypes, so
     * correspondingSupertypes is empty here as well.
     */
    @JvmStatic fun supertypes(constructor: TypeConstructorMarker): Collection<*> = emptyList<Any?>()
    @JvmStatic fun typeConstructor(type: RigidTypeMarker) = (type as KotlinType).getConstructor()
    @JvmStatic fun unwrap(type: KotlinTypeMarker) = (type as KotlinType).unwrap()
    @JvmStatic fun upperBound(type: FlexibleType) = type.upperBound
    /**
     * The nullable flag is ignored and the type comes back as it is.
     */
    @JvmStatic fun withNullability(type: RigidTypeMarker, nullable: Boolean) = type as SimpleType
}
