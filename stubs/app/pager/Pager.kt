// Stand-in for the shrunk ViewPager2 page transformer that PagerPageListener calls with named
// arguments.
package app.pager

import android.view.View

fun interface PageTransformer {
    fun transformPage(child: View, position: Float)
}
