// Stand-ins for Kotlin metadata's protobuf messages. No job reaches them: plain bodies.
package metadata

import proto.ProtoMessage

class ProtoAnnotation : ProtoMessage()
class ProtoAnnotationValue : ProtoMessage()
class ProtoConstructor : ProtoMessage()
class ProtoEnumEntry(@JvmField val name: Int) : ProtoMessage()
class ProtoFunction : ProtoMessage()
class ProtoProperty : ProtoMessage()
class ProtoType : ProtoMessage()
class ProtoTypeParameter : ProtoMessage()
class ProtoValueParameter : ProtoMessage()
