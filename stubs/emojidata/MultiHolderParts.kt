// Stand-in for emoji2's flatbuffer metadata table. No job reaches it: every field reads as absent.
package emojidata

import java.nio.ByteBuffer

class MetadataList(@JvmField val buffer: ByteBuffer, @JvmField val position: Int) {
    fun offset(vtableOffset: Int) = 0
}
