// Stand-in for a shrunk shadow parent (library internals): the current index of its items.
package effects

class ShadowParent {
    @JvmField var index = 0
}
