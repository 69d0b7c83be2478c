// Stand-in for Navigation's start-destination helper: follows nested graphs' start destinations.
package navhelpers

import navigation.Destination
import navigation.NavigationGraph

object GraphUtils {
    @JvmStatic
    fun findStartDestination(graph: NavigationGraph): Destination {
        var node: Destination = graph
        while (node is NavigationGraph) node = node.startDestination ?: return node
        return node
    }
}
