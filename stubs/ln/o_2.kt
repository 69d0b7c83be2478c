// Stand-in for a shrunk kotlinx.serialization JsonElement. No job reaches it.
package ln

open class o_2
