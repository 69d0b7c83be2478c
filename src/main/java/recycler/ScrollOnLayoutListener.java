/*
 * Scrolls a list to a position after the next layout of the watched view, once, since the listener
 * removes itself first. Position 0 only scrolls back by the offset. Other positions scroll back by
 * the view's scrollX and scrollY, then step forward a page at a time until the target item is laid
 * out. The item is then aligned by its start edge less the offset, or centred, as the alignment
 * mode says.
 */
package recycler;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import common.AlignmentUtil;

public final class ScrollOnLayoutListener implements View.OnLayoutChangeListener {
   public final RecyclerView.LayoutManager host;
   public final int alignment;
   public final int offset;
   public final int position;

   public ScrollOnLayoutListener(int position, int offset, int alignment, ScrollHost host) {
      this.position = position;
      // A host that is not also a RecyclerView.LayoutManager fails this cast with
      // ClassCastException.
      this.host = (RecyclerView.LayoutManager) host;
      this.offset = offset;
      this.alignment = alignment;
   }

   @Override
   public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
      // Unregistering first makes this a one-shot listener, even if no scroll follows.
      v.removeOnLayoutChangeListener(this);
      int offset = this.offset;
      RecyclerView.LayoutManager host = this.host;
      int position = this.position;
      if (position == 0) {
         RecyclerView recyclerView = ((ScrollHost)host).getView();
         // Example: offset 30 gives scrollBy(-30, -30); RecyclerView ignores the axis its layout
         // manager cannot scroll.
         int delta = -offset;
         recyclerView.scrollBy(delta, delta);
      } else {
         RecyclerView recyclerView = ((ScrollHost)host).getView();
         int resetX = -((ScrollHost)host).getView().getScrollX();
         int resetY = -((ScrollHost)host).getView().getScrollY();
         recyclerView.scrollBy(resetX, resetY);
         RecyclerView.LayoutManager layoutManager = ((ScrollHost)host).getView().getLayoutManager();
         View target;
         if (layoutManager != null) {
            // findViewByPosition returns null while the item is not laid out, and that null drives
            // the loop below.
            target = layoutManager.findViewByPosition(position);
         } else {
            target = null;
         }

         OrientationHelper orientationHelper = OrientationHelper.createOrientationHelper(((ScrollHost)host).getView().getLayoutManager(), ((ScrollHost)host).getOrientation());

         // Keep scrolling forward until the target item has been laid out.
         while(target == null && (((ScrollHost)host).getView().canScrollVertically(1) || ((ScrollHost)host).getView().canScrollHorizontally(1))) {
            // The loop ends when the target is found or the list can scroll no further forward; a
            // target never found leaves the list at its furthest scroll with no alignment.
            RecyclerView.LayoutManager relayoutManager = ((ScrollHost)host).getView().getLayoutManager();
            if (relayoutManager != null) {
               relayoutManager.requestLayout();
            }

            RecyclerView.LayoutManager lookupManager = ((ScrollHost)host).getView().getLayoutManager();
            if (lookupManager != null) {
               target = lookupManager.findViewByPosition(position);
            } else {
               target = null;
            }

            // On a miss the list moves forward by a full view width and height; only the
            // scrollable axis moves.
            if (target != null) {
               break;
            }

            ((ScrollHost)host).getView().scrollBy(((ScrollHost)host).getView().getWidth(), ((ScrollHost)host).getView().getHeight());
         }

         if (target != null) {
            // Mode 0 aligns the item's start edge and mode 1 centres it, ignoring the offset; any
            // other mode leaves the list where the search stopped.
            int mode = AlignmentUtil.ordinal(this.alignment);
            if (mode != 0) {
               if (mode == 1) {
                  int[] targetLocation = new int[]{0, 0};
                  int[] hostLocation = new int[]{0, 0};
                  ((ScrollHost)host).getView().getLocationOnScreen(hostLocation);
                  target.getLocationOnScreen(targetLocation);
                  // Screen positions are taken relative to the RecyclerView, then shifted by half
                  // the size difference so the item's centre meets the host's. Example: item at
                  // 500, height 100, in a 400-tall host gives 500 + (100 - 400) / 2 = 350.
                  int dx = targetLocation[0] - hostLocation[0];
                  int dy = targetLocation[1] - hostLocation[1];
                  dx += (target.getWidth() - ((ScrollHost)host).getView().getWidth()) / 2;
                  dy += (target.getHeight() - ((ScrollHost)host).getView().getHeight()) / 2;
                  ((ScrollHost)host).getView().scrollBy(dx, dy);
               }
            } else {
               // Example: decorated start 400, offset 20, start margin 8, start padding 16 with clipToPadding gives
               // 400-20+8-16 = 372.
               int start = orientationHelper.getDecoratedStart(target) - offset;
               ViewGroup.LayoutParams params = target.getLayoutParams();
               int withMargin = start;
               if (params instanceof ViewGroup.MarginLayoutParams) {
                  withMargin = start + ((ViewGroup.MarginLayoutParams)params).getMarginStart();
               }

               int distance = withMargin;
               // With clipToPadding the padded start is the visible edge, so the distance is
               // measured from it; otherwise it is measured from the view's edge.
               if (((ScrollHost)host).getView().getClipToPadding()) {
                  distance = withMargin - orientationHelper.getStartAfterPadding();
               }

               ((ScrollHost)host).getView().scrollBy(distance, distance);
            }
         }
      }
   }
}
