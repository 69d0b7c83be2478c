// Stand-ins for DivKit's view state: a block's saved states by id and a pager's selected index. No job reaches them.
package state

class IndexState(@JvmField val index: Int)

class BlockState {
    val blockStates = mutableMapOf<String, IndexState>()
}
