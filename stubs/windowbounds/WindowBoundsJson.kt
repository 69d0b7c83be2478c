// Stand-in for the measurement SDK's rectangle JSON (library internals), as bounds.BoundsJson.
package windowbounds

object WindowBoundsJson {
    @JvmStatic fun build(x: Int, y: Int, width: Int, height: Int) = bounds.BoundsJson.build(x, y, width, height)
}
