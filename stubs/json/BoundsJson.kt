// Stand-in for the measurement SDK's hierarchy comparison (library internals): two payloads match
// when their JSON text is the same.
package json

import org.json.JSONObject

object BoundsJson {
    @JvmStatic fun contentEquals(a: JSONObject?, b: JSONObject?) = a != null && b != null && a.toString() == b.toString()
}
