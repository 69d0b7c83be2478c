// Stand-in for a shrunk JSON view-bounds helper: the bounds as a JSON object.
package pa

import org.json.JSONObject

object b_2 {
    @JvmStatic fun a(x: Int, y: Int, width: Int, height: Int): JSONObject =
        JSONObject().put("x", x).put("y", y).put("width", width).put("height", height)
}
