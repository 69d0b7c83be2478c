// androidx.core's font query contract (package-private there) and Material's private FAB paddings, read by reflection.
package app.holder

import android.database.Cursor
import android.net.Uri
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton

interface ContentQuery {
    fun query(uri: Uri, projection: Array<String>?, selectionArgs: Array<String>?): Cursor?
    fun close()
}

private fun ExtendedFloatingActionButton.member(name: String): Int = ExtendedFloatingActionButton::class.java.run {
    if (name.startsWith("get")) getDeclaredMethod(name).apply { isAccessible = true }.invoke(this@member)
    else getDeclaredField(name).apply { isAccessible = true }.get(this@member)
} as Int

internal val ExtendedFloatingActionButton.extendedPaddingStart: Int get() = member("extendedPaddingStart")

internal val ExtendedFloatingActionButton.extendedPaddingEnd: Int get() = member("extendedPaddingEnd")

internal val ExtendedFloatingActionButton.collapsedPadding: Int get() = member("getCollapsedPadding")
