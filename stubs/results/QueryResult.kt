// Stand-in for the PostgREST client's result: the response body and the plugin that decodes it.
package results

import queries.Postgrest

class QueryResult(@JvmField val data: String, @JvmField val postgrest: Postgrest)
