// Shrunk private members of served Material and androidx.core views that the merged NavigationUI
// and NestedScrollView code reads, as extensions in its package.
package app.radio

import android.widget.OverScroller
import androidx.core.widget.NestedScrollView
import com.google.android.material.bottomnavigation.BottomNavigationView

/** NavigationBarView's item-selected listener in its shrunk form; none is set through that form here. */
internal val BottomNavigationView.f: Any?
    get() = null

/** NestedScrollView's scroller. */
internal val NestedScrollView.e: OverScroller
    get() = NestedScrollView::class.java.getDeclaredField("mScroller").let {
        it.isAccessible = true
        it.get(this) as OverScroller
    }

/** NestedScrollView's package-private vertical scroll factor. */
internal fun NestedScrollView.getVerticalScrollFactorCompat(): Float =
    NestedScrollView::class.java.getDeclaredMethod("getVerticalScrollFactorCompat").let {
        it.isAccessible = true
        it.invoke(this) as Float
    }
