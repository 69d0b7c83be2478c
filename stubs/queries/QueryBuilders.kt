// Stand-in for the Supabase client's PostgREST plugin (Postgrest, its JSON serializer) and its
// query-builder factory QueryBuilders.from(client, table).
package queries

import com.google.gson.Gson
import kotlin.reflect.KType
import kotlin.reflect.javaType

/** The PostgREST plugin of a client: where its requests go and how their bodies are decoded. */
class Postgrest(@JvmField val baseUrl: String) {
    @JvmField val serializer = Serializer()
}

class Serializer {
    private val gson = Gson()

    @OptIn(ExperimentalStdlibApi::class)
    fun decode(type: KType, data: String): Any? = gson.fromJson<Any?>(data, type.javaType)

    fun encode(value: Any?): String = gson.toJson(value)
}

class QueryBuilder(@JvmField val postgrest: Postgrest, @JvmField val schema: Any?, @JvmField val table: Any?)

object QueryBuilders {
    @JvmStatic
    fun from(client: Postgrest, table: String) = QueryBuilder(client, "public", table)
}
