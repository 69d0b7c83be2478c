// Stand-in for supabase-kt's JSON format: hands on to a served kotlinx.serialization StringFormat.
package json

import kotlinx.serialization.KSerializer
import kotlinx.serialization.StringFormat

class ResponseAdapter(private val format: StringFormat) {
    fun decode(serializer: KSerializer<Any?>, value: String): Any? = format.decodeFromString(serializer, value)
}
