// Stand-in for the kotlinx.coroutines background dispatcher under a shrunk name (joined to it).
package coroutines

import kotlinx.coroutines.Dispatchers

object Dispatching {
    @JvmField val background = Dispatchers.IO
}

