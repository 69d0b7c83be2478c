// Stand-in for protobuf's optional-extension read. No job reaches it.
package extensions

import proto.ProtoMessage

object ExtensionUtils {
    @JvmStatic fun getExtensionOrNull(message: ProtoMessage, extension: Any?): Any? = message.getExtension(extension)
}
