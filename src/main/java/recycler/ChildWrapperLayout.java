/*
 * A single-child wrapper layout that, when it has a child, takes its size from the child and lays
 * it out over its whole area. It keeps its own layout params and the child's in step. addView
 * always inserts at index 0 and lets a wrapper without params adopt the child's. setLayoutParams
 * passes the new params and the child's current ones to CommonUtils.copyLayoutParams, then sets
 * the same object on both. Without a child it measures padding plus minimum size.
 */
package recycler;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.util.CommonUtils;
import ui.WrapperLayoutParams;
import wrapper.LayoutWrapper;

public final class ChildWrapperLayout extends LayoutWrapper {
   @Override
   public void addView(View child, int index, ViewGroup.LayoutParams params) {
      // The requested index is ignored, and the child is always inserted first.
      super.addView(child, 0, params);
      boolean adoptChildParams;
      // Only a wrapper with no params of its own takes the child's; existing wrapper params are
      // left alone.
      if (this.getLayoutParams() == null && (child != null ? child.getLayoutParams() : null) != null) {
         adoptChildParams = true;
      } else {
         adoptChildParams = false;
      }

      if (adoptChildParams) {
         this.setLayoutParams(child.getLayoutParams());
      }

   }

   @Override
   public boolean checkLayoutParams(ViewGroup.LayoutParams params) {
      boolean result;
      // Params are rejected only when they equal the wrapper's own, which makes ViewGroup convert
      // them through generateLayoutParams; null or any other params pass.
      if (params == null || !params.equals(this.getLayoutParams())) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public ViewGroup.LayoutParams generateDefaultLayoutParams() {
      // The wrapper's own WrapperLayoutParams are returned as is. Otherwise it gets wrap_content
      // both ways, or its params are converted.
      ViewGroup.LayoutParams params = this.getLayoutParams();
      if (params instanceof WrapperLayoutParams) {
         return params;
      } else {
         if (params == null) {
            params = new WrapperLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
         } else {
            params = super.generateLayoutParams(params);
         }

         return params;
      }
   }

   @Override
   public ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams source) {
      // When the wrapper's params are WrapperLayoutParams, the object passed to copyLayoutParams
      // is that same instance, not a new one.
      ViewGroup.LayoutParams params = this.generateDefaultLayoutParams();
      CommonUtils.copyLayoutParams(params, source);
      return params;
   }

   @Override
   public void onLayout(boolean changed, int left, int top, int right, int bottom) {
      View child = this.getChild();
      if (child != null) {
         // Coordinates are relative to the wrapper, so the child fills it and padding is ignored.
         // Example: bounds 10..110 by 20..70 give a 100x50 child at (0,0).
         child.layout(0, 0, right - left, bottom - top);
      }

   }

   @Override
   public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      View child = this.getChild();
      if (child == null) {
         // Without a child each axis is padding plus the suggested minimum. Example: padding 4 and
         // 4 with a minimum width of 50 gives 58, which is then resolved against the spec.
         int width = this.getPaddingLeft() + this.getSuggestedMinimumWidth();
         width = this.getPaddingRight() + width;
         int height = this.getPaddingTop() + this.getSuggestedMinimumHeight();
         height = this.getPaddingBottom() + height;
         this.setMeasuredDimension(resolveSizeAndState(width, widthMeasureSpec, 0), resolveSizeAndState(height, heightMeasureSpec, 0));
      } else {
         // The child gets the wrapper's specs unchanged, with no padding taken off, and its
         // measured size and state flags become the wrapper's.
         child.measure(widthMeasureSpec, heightMeasureSpec);
         this.setMeasuredDimension(child.getMeasuredWidthAndState(), child.getMeasuredHeightAndState());
      }

   }

   @Override
   public void setLayoutParams(ViewGroup.LayoutParams params) {
      View child = this.getChild();
      if (child == null) {
         super.setLayoutParams(params);
      } else {
         // With a child, the wrapper and the child end up holding one shared params object; null
         // params are set on both as is.
         if (params != null) {
            CommonUtils.copyLayoutParams(params, child.getLayoutParams());
         }

         super.setLayoutParams(params);
         child.setLayoutParams(params);
      }

   }

   public ChildWrapperLayout(Context context) {
      super(context);
   }
}
