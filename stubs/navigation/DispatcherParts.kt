// Stand-ins for Jetpack Navigation's internals under shrunk names, in the call forms the merged
// NavigationUI code uses (the app itself uses the served NavigationUI). No job reaches them.
package navigation

import android.content.Context
import android.os.Bundle

open class Destination(@JvmField val id: Int) {
    @JvmField var parent: NavigationGraph? = null

    companion object {
        @JvmField val defaultId = 0
    }
}

class ActivityDestination(id: Int) : Destination(id)

class NavigationGraph(id: Int, @JvmField val startDestination: Destination?) : Destination(id) {
    @JvmField val nodes = ArrayList<Destination>()

    /** The node with this id among this graph's nodes, searching nested graphs when deep. */
    fun findNode(id: Int, graph: NavigationGraph, from: Destination?, deep: Boolean): Destination? {
        for (node in graph.nodes) {
            if (node.id == id) return node
            if (deep && node is NavigationGraph) findNode(id, node, from, true)?.let { return it }
        }
        return null
    }

    companion object {
        @JvmField val defaultId = 0
    }
}

class NavigationOptions(
    @JvmField val singleTop: Boolean,
    @JvmField val restoreState: Boolean,
    @JvmField val popUpTo: Int,
    @JvmField val popUpToInclusive: Boolean,
    @JvmField val popUpToSaveState: Boolean,
    @JvmField val enterAnim: Int,
    @JvmField val exitAnim: Int,
    @JvmField val popEnterAnim: Int,
    @JvmField val popExitAnim: Int,
)

class NavigationController(@JvmField val context: Context, private val graph: NavigationGraph) {
    private var current: Destination? = null

    fun currentDestination(): Destination? = current

    fun graph(): NavigationGraph = graph

    fun navigate(id: Int, args: Bundle?, options: NavigationOptions) {
        current = graph.findNode(id, graph, current, true)
            ?: throw IllegalArgumentException("Navigation destination $id is unknown to this NavController")
    }
}
