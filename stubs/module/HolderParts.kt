// Stand-in for the review SDK's process-wide module and its lazy graph (not served); no job reaches it.
package module

import android.content.Context
import review.ReviewGraph

class ReviewModule(context: Context) {
    @JvmField val graph: Any = lazy { ReviewGraph(lazyOf(emptyMap<Any?, Any?>()), context) }

    companion object {
        @JvmField var instance: ReviewModule? = null
    }
}
