// Stand-in for the kotlinx.serialization format a Ktor converter holds: its serializers module.
package serialization

import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerializersModule

class FormatConfig {
    val registry: SerializersModule = EmptySerializersModule()
}
