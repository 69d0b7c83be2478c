// The shrunk name of kotlinx.serialization's SerializersModule, joined to the served class.
package modules

typealias SerializerModule = kotlinx.serialization.modules.SerializersModule
