// Stand-ins in package app.context for TypedHolder: DivKit's SVG image loader and Room's shrunk query acquire.
package app.context

import androidx.room.RoomSQLiteQuery
import images.ImageDownloadCallback
import images.ImageLoader
import images.LoadReference

class SvgImageLoader(@JvmField val kind: Int) : ImageLoader {
    override fun loadImage(url: String, callback: ImageDownloadCallback) = LoadReference {}
    override fun loadImageBytes(url: String, callback: ImageDownloadCallback) = LoadReference {}
    override fun hasSvgSupport() = true
}

fun RoomSQLiteQuery.Companion.a(argCount: Int, sql: String) = RoomSQLiteQuery.acquire(sql, argCount)
