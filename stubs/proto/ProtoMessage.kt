// Stand-in for protobuf's extendable message (getExtension). No job reaches it: no extensions.
package proto

open class ProtoMessage {
    fun getExtension(extension: Any?): Any? = null
}
