// Stand-ins for the shrunk ViewPager2 types that PagerPageListener uses: the page-change callback
// and layout manager are the served classes; the page transformer is called with named arguments.
package app.pager

import android.view.View

typealias BasePageListener = androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
typealias PagerLayoutManager = androidx.recyclerview.widget.LinearLayoutManager

fun interface PageTransformer {
    fun transformPage(child: View, position: Float)
}
