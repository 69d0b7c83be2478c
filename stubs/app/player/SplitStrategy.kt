// Stand-in for a shrunk split rule (library internals): what to trim around pieces, and how many
// pieces at most.
package app.player

class SplitStrategy(@JvmField val separator: Any, @JvmField val limit: Int)
