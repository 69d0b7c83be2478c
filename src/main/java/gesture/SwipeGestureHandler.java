package gesture;

import android.view.MotionEvent;
import android.view.ViewGroup;

import java.util.WeakHashMap;

import view.ScrollSupport;
import view.ViewRegistry;

/**
 * Claims horizontal drags on the container by starting a scroll, and stops it on release or
 * cancel.
 */
public final class SwipeGestureHandler {
    public final ViewGroup container;
    public float downX;
    public float downY;
    public boolean dragging;
    public final float touchSlop;

    public SwipeGestureHandler(ViewGroup viewGroup, float touchSlop) {
        this.touchSlop = touchSlop;
        this.container = viewGroup;
        WeakHashMap weakHashMap = ViewRegistry.registry;
        ScrollSupport.setScrollEnabled(viewGroup, true);
    }

    public final void handleTouch(MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        ViewGroup viewGroup = this.container;
        // Actions: 0 down records the origin, 2 move may start a drag, 1 up and 3 cancel reset;
        // others are ignored.
        if (action != 0) {
            if (action != 1) {
                if (action == 2) {
                    float abs = Math.abs(motionEvent.getX() - this.downX);
                    float abs2 = Math.abs(motionEvent.getY() - this.downY);
                    // claim the gesture once it moves mostly sideways past the slop
                    if (!this.dragging && abs >= this.touchSlop && abs > abs2) {
                        this.dragging = true;
                        WeakHashMap weakHashMap = ViewRegistry.registry;
                        ScrollSupport.startScroll(viewGroup, 1);
                        return;
                    }
                    return;
                } else if (action != 3) {
                    return;
                }
            }
            // The stop runs on every up or cancel, even when no drag was started.
            this.dragging = false;
            WeakHashMap weakHashMap2 = ViewRegistry.registry;
            ScrollSupport.stopScroll(viewGroup);
            return;
        }
        this.downX = motionEvent.getX();
        this.downY = motionEvent.getY();
    }
}
