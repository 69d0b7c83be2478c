// Stand-in for DivKit's shrunk pager view. No job reaches it.
package le

import android.content.Context
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

class z_2(context: Context) : FrameLayout(context) {
    @JvmField val viewPager = ViewPager2(context)
    @JvmField val recyclerView: RecyclerView? = viewPager.getChildAt(0) as? RecyclerView

    /**
     * Drops the callback, where DivKit's pager view registers it on its ViewPager2.
     */
    fun `setChangePageCallbackForOffScreenPages$div_release`(callback: je.k_2) {}

    fun setOnInterceptTouchEventListener(listener: Any?) {}
}
