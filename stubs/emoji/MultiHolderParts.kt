// Stand-ins for emoji2's metadata entry and lookup trie. No job reaches them: plain bodies.
package emoji

import emojidata.MetadataList
import java.nio.ByteBuffer

class EmojiMetadata(repo: Any?, index: Int) {
    fun metadataItem() = MetadataList(ByteBuffer.allocate(0), 0)
}

class MetadataNode(size: Int) {
    fun put(metadata: EmojiMetadata, start: Int, end: Int) {}
}
