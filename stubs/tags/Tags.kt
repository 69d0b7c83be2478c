// Stand-in for DivKit's data tag. No job reaches it.
package tags

data class DataTag(val id: String) {
    companion object {
        @JvmField val INVALID = DataTag("")
    }
}
