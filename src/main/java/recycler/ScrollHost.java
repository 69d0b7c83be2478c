/*
 * Describes what a scrolling list host offers to helpers: its RecyclerView, layout manager,
 * orientation, visible positions, padding edges, binding context and div node. It also has
 * operations to lay out, attach and scroll to children. ScrollOnLayoutListener casts a host to
 * RecyclerView.LayoutManager, so a host given to it must be both.
 */
package recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.view.DivNode;
import binding.BindingContext;
import holders.ItemHolder;

import java.util.HashSet;

public interface ScrollHost {
   BindingContext getBindingContext();

   DivNode getDiv();

   int getEndAfterPadding();

   HashSet getExpandedIds();

   int getFirstPosition();

   int getLastPosition();

   RecyclerView.LayoutManager getLayoutManager();

   int getOrientation();

   int getStartAfterPadding();

   RecyclerView getView();

   ItemHolder getViewHolder(int position);

   void layoutChild(View child, int left, int top, int right, int bottom, boolean relayout);

   void layoutDecorated(View child, int left, int top, int right, int bottom);

   int positionOf(View child);

   void scrollToPosition(int position, int alignment, int offset);

   void setChildAttached(View child, boolean attached);
}
