// Stand-in for supabase-kt's root serializers module: the served empty module.
package serial

import kotlinx.serialization.modules.EmptySerializersModule

object SerialModules {
    @JvmField val root = EmptySerializersModule()
}
