// Stand-in for Room's RoomSQLiteQuery fields (query and binding types are not public); no job reaches it.
package sqlquery

class ApiKeyHolder(
    @JvmField val query: String,
    @JvmField val bindingTypes: IntArray,
    @JvmField val longBindings: LongArray,
    @JvmField val doubleBindings: DoubleArray,
    @JvmField val stringBindings: Array<String?>,
    @JvmField val blobBindings: Array<ByteArray?>,
)
