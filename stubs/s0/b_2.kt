// Stand-in for the shrunk androidx.core AccessibilityDelegateCompat that ViewPager's delegate
// (androidx.viewpager.widget.ViewPagerAccessibilityDelegate) extends: event (c), node info (d) and action (g) hand on to the
// platform's default delegate (a).
package s0

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityEvent

abstract class b_2 {
    @JvmField val a = View.AccessibilityDelegate()

    open fun c(view: View, event: AccessibilityEvent) = a.onInitializeAccessibilityEvent(view, event)

    open fun d(view: View, info: t0.e_2) = a.onInitializeAccessibilityNodeInfo(view, info.a)

    open fun g(view: View, action: Int, args: Bundle?): Boolean = a.performAccessibilityAction(view, action, args)
}
