/*
 * Watches touches on a container to detect a sideways swipe and reports it through nested
 * scrolling. A down event stores the origin. The first move that travels mostly sideways by at
 * least the touch slop starts a horizontal nested scroll and sets the dragging flag. Up or cancel
 * clears the flag and stops the nested scroll.
 */
package gesture;

import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;

public final class SwipeGestureHandler {
    public final ViewGroup container;
    public float downX;
    public float downY;
    public boolean dragging;
    public final float touchSlop;

    public SwipeGestureHandler(ViewGroup viewGroup, float touchSlop) {
        this.touchSlop = touchSlop;
        this.container = viewGroup;
        // Nested scrolling is switched on here so the later startNestedScroll call on this view
        // can take effect.
        ViewCompat.setNestedScrollingEnabled(viewGroup, true);
    }

    public final void handleTouch(MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        ViewGroup viewGroup = this.container;
        // Down records the origin, move may start a drag, up and cancel reset; others are ignored.
        if (action != MotionEvent.ACTION_DOWN) {
            if (action != MotionEvent.ACTION_UP) {
                if (action == MotionEvent.ACTION_MOVE) {
                    // Example: origin (10,10), a move to (30,15) and slop 16 give deltaX 20 and
                    // deltaY 5. Since 20 >= 16 and 20 > 5, the drag starts.
                    float deltaX = Math.abs(motionEvent.getX() - this.downX);
                    float deltaY = Math.abs(motionEvent.getY() - this.downY);
                    // claim the gesture once it moves mostly sideways past the slop
                    if (!this.dragging && deltaX >= this.touchSlop && deltaX > deltaY) {
                        this.dragging = true;
                        ViewCompat.startNestedScroll(viewGroup, ViewCompat.SCROLL_AXIS_HORIZONTAL);
                        return;
                    }
                    return;
                } else if (action != MotionEvent.ACTION_CANCEL) {
                    return;
                }
            }
            // Up and cancel both end here. stopNestedScroll runs even when no drag had started.
            this.dragging = false;
            ViewCompat.stopNestedScroll(viewGroup);
            return;
        }
        this.downX = motionEvent.getX();
        this.downY = motionEvent.getY();
    }
}
