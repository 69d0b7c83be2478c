// Stand-in for the shrunk androidx.core AccessibilityNodeInfoCompat: wraps the platform node (a).
package t0

import android.view.accessibility.AccessibilityNodeInfo

class e_2(@JvmField val a: AccessibilityNodeInfo) {
    fun j(className: CharSequence) = a.setClassName(className)
    fun n(scrollable: Boolean) = a.setScrollable(scrollable)
    fun a(action: Int) = a.addAction(action)
}
