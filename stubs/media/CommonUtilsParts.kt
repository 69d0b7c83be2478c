// Stand-ins for a media picker's filter (images only, or any media). No job reaches them.
package media

sealed class MediaFilter

object ImageFilter : MediaFilter()

object AnyMediaFilter : MediaFilter()
