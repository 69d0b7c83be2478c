// Stand-in for DivKit's composite releasable: releases every part added to it.
package releasables

import release.Releasable

class CompositeReleasable : Releasable {
    @JvmField val parts = ArrayList<Releasable>()

    override fun release() = parts.forEach { it.release() }
}
