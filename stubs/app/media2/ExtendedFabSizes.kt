// The collapsed size and padding of Material's ExtendedFloatingActionButton, whose getters are
// package-private in the served class: read through them by reflection.
package app.media2

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton

private fun ExtendedFloatingActionButton.callInt(name: String): Int =
    ExtendedFloatingActionButton::class.java.getDeclaredMethod(name).apply { isAccessible = true }.invoke(this) as Int

internal val ExtendedFloatingActionButton.collapsedSize: Int get() = callInt("getCollapsedSize")

internal val ExtendedFloatingActionButton.collapsedPadding: Int get() = callInt("getCollapsedPadding")
