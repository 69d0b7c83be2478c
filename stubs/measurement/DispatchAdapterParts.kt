// Stand-ins for OMID's shrunk JSON helper (a view's bounds) and output-status switch map. No job reaches them.
package measurement

import org.json.JSONObject

object ViewJson {
    @JvmStatic fun bounds(x: Int, y: Int, width: Int, height: Int): JSONObject =
        JSONObject().put("x", x).put("y", y).put("width", width).put("height", height)
}

object OutputStatusMap {
    @JvmField val indices = IntArray(3)
}
