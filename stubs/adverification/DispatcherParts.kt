// Stand-ins for OMID's shrunk device-category switch map and JSON helper (package adverification).
package adverification

import org.json.JSONObject

object DeviceSwitch {
    /** Case labels by device-category ordinal: television, mobile, other. */
    @JvmField val cases = intArrayOf(1, 2, 3)
}

object ViewJson {
    @JvmStatic
    fun rect(x: Int, y: Int, width: Int, height: Int): JSONObject =
        JSONObject().put("x", x).put("y", y).put("width", width).put("height", height)
}
