// Stand-in for DivKit's state-change listener. No job reaches it.
package states

import divmodel.StateSnapshot
import expressions.ExpressionResolver
import paths.StatePath

interface StateChangeListener {
    fun onStateChanged(state: StateSnapshot, paths: List<StatePath>, resolver: ExpressionResolver)
}
