// Stand-ins for OMID's shrunk state JSON (b_2.a: position and size) and its device-category switch
// map (a_2.a: the TV category gives 1).
package kb

import org.json.JSONObject

object b_2 {
    @JvmStatic fun a(x: Int, y: Int, width: Int, height: Int): JSONObject =
        JSONObject().put("x", x).put("y", y).put("width", width).put("height", height)
}

object a_2 {
    @JvmField val a = intArrayOf(0, 1, 2, 3)
}
