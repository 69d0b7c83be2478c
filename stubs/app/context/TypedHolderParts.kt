// Stand-ins in package app.context for TypedHolder: WorkManager's DAO adapter (b_2) under its other name, DivKit's SVG image loader and Room's shrunk query acquire.
package app.context

import androidx.room.RoomSQLiteQuery
import images.ImageDownloadCallback
import images.ImageLoader
import images.LoadReference

typealias EntityAdapter = b_2

class SvgImageLoader(@JvmField val kind: Int) : ImageLoader {
    override fun loadImage(url: String, callback: ImageDownloadCallback) = LoadReference {}
    override fun loadImageBytes(url: String, callback: ImageDownloadCallback) = LoadReference {}
    override fun hasSvgSupport() = true
}

fun RoomSQLiteQuery.Companion.a(argCount: Int, sql: String) = RoomSQLiteQuery.acquire(sql, argCount)
