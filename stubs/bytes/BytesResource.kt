// Stand-in for a shrunk image-loader byte resource (library internals): holds encoded bytes.
package bytes

import engine.Resource

class BytesResource(private val bytes: ByteArray) : Resource {
    override fun get() = bytes
    override fun recycle() {}
}
