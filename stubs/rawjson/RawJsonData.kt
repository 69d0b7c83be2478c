// Stand-in for DivKit's raw JSON record (an id and its JSON). No job reaches it.
package rawjson

class RawJsonData(@JvmField val id: String, @JvmField val data: org.json.JSONObject)
