// Stand-ins for DivKit's JSON interfaces: a value that writes itself as JSON, and a template marker.
package json

import org.json.JSONObject

interface JsonSerializable {
    fun toJson(): JSONObject
}

interface JsonTemplate
