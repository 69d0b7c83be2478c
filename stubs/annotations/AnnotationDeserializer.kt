// Stand-in for Kotlin reflect's annotation deserializer. No job reaches it: plain bodies.
package annotations

import annotated.AnnotationDescriptor
import descriptors.ModuleDescriptor
import lookup.MemberLookup
import metadata.ProtoAnnotation
import metadata.ProtoAnnotationValue
import naming.NameResolver
import types.KotlinType

class AnnotationDeserializer(@JvmField val module: ModuleDescriptor, @JvmField val lookup: MemberLookup) {
    /**
     * Ignores its arguments, whereas Kotlin reflect's version returns the annotation's class and
     * arguments.
     */
    fun deserializeAnnotation(proto: ProtoAnnotation, nameResolver: NameResolver): AnnotationDescriptor = AnnotationDescriptor()

    fun resolveValue(expectedType: KotlinType, value: ProtoAnnotationValue, nameResolver: NameResolver): Any? = null
}
