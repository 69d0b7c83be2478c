// Stand-in for DivKit's view-pool profile: an id and the pre-created view counts per kind.
package viewprofile

class ViewPoolProfile(
    @JvmField val id: String?, @JvmField val text: Any?, @JvmField val image: Any?, @JvmField val gifImage: Any?,
    @JvmField val overlapContainer: Any?, @JvmField val linearContainer: Any?, @JvmField val wrapContainer: Any?,
    @JvmField val grid: Any?, @JvmField val gallery: Any?, @JvmField val pager: Any?, @JvmField val tab: Any?,
    @JvmField val state: Any?, @JvmField val custom: Any?, @JvmField val indicator: Any?, @JvmField val slider: Any?,
    @JvmField val input: Any?, @JvmField val select: Any?, @JvmField val video: Any?, @JvmField val switch: Any?
)
