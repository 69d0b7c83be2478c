// Stand-ins for DivKit's state path (top-level state id, segments of id pairs) and its finder.
// No job reaches them: plain bodies.
package paths

import android.view.View
import divmodel.StateSnapshot
import expressions.ExpressionResolver

class StatePath(@JvmField val topLevelStateId: Long, @JvmField val segments: List<Any?>) {
    fun currentPath(): StatePath = this
}

object PathFinder {
    @JvmStatic fun find(root: View, state: StateSnapshot, path: StatePath, resolver: ExpressionResolver): Pair<Any?, Any?>? = null
}
