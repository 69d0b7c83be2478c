/*
 * Gives a ViewPager a scrolling description for accessibility services. Events and node info
 * report the pager's class name and whether it can scroll, and the scroll-forward and
 * scroll-backward actions move the current item by one page. Each method reads the adapter and
 * current item from the held pager on every call, so what it reports follows the pager's state at
 * that moment. The actions offered in node info use the same canScrollHorizontally checks that
 * performAccessibilityAction enforces.
 */
package androidx.viewpager.widget;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class ViewPagerAccessibilityDelegate extends AccessibilityDelegateCompat {
    /**
     * Pager whose adapter and current item are read on every call; it is set once by the
     * constructor.
     */
    public final ViewPager viewPager;

    public ViewPagerAccessibilityDelegate(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    @Override // AccessibilityDelegateCompat
    public final void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        super.onInitializeAccessibilityEvent(view, accessibilityEvent);
        accessibilityEvent.setClassName(ViewPager.class.getName());
        ViewPager viewPager = this.viewPager;
        PagerAdapter pagerAdapter = viewPager.mAdapter;
        // Scrollable needs more than one page: a null adapter or a count of 0 or 1 gives false,
        // and a count of 3 gives true.
        accessibilityEvent.setScrollable(pagerAdapter != null && pagerAdapter.getCount() > 1);
        // From and to index are both the current item, so the event names one page, not a range.
        if (accessibilityEvent.getEventType() == AccessibilityEvent.TYPE_VIEW_SCROLLED) {
            // The adapter is read again here; with no adapter the event carries no item count or
            // indices.
            PagerAdapter pagerAdapter2 = viewPager.mAdapter;
            if (pagerAdapter2 != null) {
                accessibilityEvent.setItemCount(pagerAdapter2.getCount());
                accessibilityEvent.setFromIndex(viewPager.mCurItem);
                accessibilityEvent.setToIndex(viewPager.mCurItem);
            }
        }
    }

    @Override // AccessibilityDelegateCompat
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(view, info);
        info.setClassName(ViewPager.class.getName());
        ViewPager viewPager = this.viewPager;
        PagerAdapter pagerAdapter = viewPager.mAdapter;
        info.setScrollable(pagerAdapter != null && pagerAdapter.getCount() > 1);
        // Each direction is offered only while the pager can scroll that way.
        if (viewPager.canScrollHorizontally(1)) {
            info.addAction(AccessibilityNodeInfo.ACTION_SCROLL_FORWARD);
        }
        if (viewPager.canScrollHorizontally(-1)) {
            info.addAction(AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD);
        }
    }

    @Override // AccessibilityDelegateCompat
    public final boolean performAccessibilityAction(View view, int action, Bundle bundle) {
        // The superclass handler gets the first chance, and only actions it leaves unhandled reach
        // the scroll logic.
        if (super.performAccessibilityAction(view, action, bundle)) {
            return true;
        }
        ViewPager viewPager = this.viewPager;
        if (action == AccessibilityNodeInfo.ACTION_SCROLL_FORWARD) {
            if (!viewPager.canScrollHorizontally(1)) {
                return false;
            }
            // Reached only after canScrollHorizontally(1) reported room to scroll forward, so item
            // 2 becomes 3.
            viewPager.setCurrentItem(viewPager.mCurItem + 1);
            return true;
        } else if (action != AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD) {
            return false;
        } else {
            if (!viewPager.canScrollHorizontally(-1)) {
                return false;
            }
            viewPager.setCurrentItem(viewPager.mCurItem - 1);
            return true;
        }
    }
}
