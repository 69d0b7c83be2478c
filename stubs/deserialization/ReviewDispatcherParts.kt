// Stand-ins for Kotlin reflect's annotation and constant loaders and the class-proto container.
// No job reaches them.
package deserialization

import androidx.room.s0_2
import annotated.AnnotationDescriptor
import metadata.ProtoEnumEntry
import metadata.ProtoProperty
import metadata.ProtoType
import metadata.ProtoTypeParameter
import metadata.ProtoValueParameter
import naming.NameResolver
import proto.ProtoMessage
import types.KotlinType

/**
 * This stub holds only the proto and name resolver, unlike Kotlin reflect's ProtoContainer.Class,
 * which also holds a type table, source element and outer class.
 */
class ClassProtoContainer(@JvmField val classProto: ProtoMessage, @JvmField val nameResolver: Any?)

interface AnnotationLoader {
    fun loadClassAnnotations(container: ClassProtoContainer): List<AnnotationDescriptor>
    fun loadCallableAnnotations(container: s0_2, proto: ProtoMessage, kind: Int): List<AnnotationDescriptor>
    fun loadPropertyFieldAnnotations(container: s0_2, proto: ProtoProperty): List<AnnotationDescriptor>
    fun loadPropertyExtraAnnotations(container: s0_2, proto: ProtoProperty): List<AnnotationDescriptor>
    fun loadExtensionReceiverAnnotations(container: s0_2, proto: ProtoMessage, kind: Int): List<AnnotationDescriptor>
    fun loadValueParameterAnnotations(container: s0_2, callableProto: ProtoMessage, kind: Int, index: Int, parameter: ProtoValueParameter): List<AnnotationDescriptor>
    fun loadEnumEntryAnnotations(container: s0_2, enumEntry: ProtoEnumEntry): List<AnnotationDescriptor>
    fun loadTypeAnnotations(proto: ProtoType, nameResolver: NameResolver): List<AnnotationDescriptor>
    fun loadTypeParameterAnnotations(proto: ProtoTypeParameter, nameResolver: NameResolver): List<AnnotationDescriptor>
}

interface ConstantLoader {
    fun loadPropertyConstant(container: s0_2, proto: ProtoProperty, expectedType: KotlinType): Any?
    fun loadPropertyFallbackConstant(container: s0_2, proto: ProtoProperty, expectedType: KotlinType): Any?
}
