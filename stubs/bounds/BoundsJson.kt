// Stand-in for the measurement SDK's rectangle JSON (library internals): x, y, width and height.
package bounds

import org.json.JSONObject

object BoundsJson {
    @JvmStatic fun build(x: Int, y: Int, width: Int, height: Int): JSONObject =
        JSONObject().put("x", x).put("y", y).put("width", width).put("height", height)
}
