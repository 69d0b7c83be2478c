/*
 * Adapts three kinds of targets to OutputStream, with the mode choosing the target: 0 for a
 * FileOutputStream, 1 for an eo.i_2 and any other value for an eo.d0_2. Each method casts the
 * target according to its mode, so mode and target type must match. The file constructor always
 * fixes mode 0, while the other constructor takes the mode from the caller.
 */
package app.coroutine

import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

class MultiOutputStream private constructor(val target: Any, val mode: Int) : OutputStream() {

    constructor(sink: eo.j, mode: Int) : this(sink as Any, mode)
    constructor(stream: FileOutputStream) : this(stream as Any, 0)

    override fun toString(): String = when (mode) {
        1 -> (target as eo.i_2).toString() + ".outputStream()"
        2 -> (target as eo.d0_2).toString() + ".outputStream()"
        else -> super.toString()
    }

    override fun close() {
        when (mode) {
            // The file and buffer targets are not closed through this stream.
            0, 1 -> Unit
            else -> (target as eo.d0_2).close()
        }
    }

    override fun flush() {
        when (mode) {
            0 -> (target as FileOutputStream).flush()
            1 -> Unit
            else -> with(target as eo.d0_2) {
                // When d is true, flush is skipped, and both write paths for this target throw
                // IOException with the message closed.
                if (!d) flush()
            }
        }
    }

    override fun write(b: Int) {
        when (mode) {
            0 -> (target as FileOutputStream).write(b)
            1 -> (target as eo.i_2).F(b)
            else -> with(target as eo.d0_2) {
                if (d) throw IOException("closed")
                // Only the low eight bits of the int are written, so 300 becomes the byte 44.
                c.F(b.toByte().toInt())
                this.b()
            }
        }
    }

    override fun write(b: ByteArray) {
        // Non-file modes use the base write, which passes the whole array to the three-argument
        // write below.
        when (mode) {
            0 -> (target as FileOutputStream).write(b)
            else -> super.write(b)
        }
    }

    override fun write(b: ByteArray, off: Int, len: Int) {
        when (mode) {
            0 -> (target as FileOutputStream).write(b, off, len)
            1 -> (target as eo.i_2).write(b, off, len)
            else -> with(target as eo.d0_2) {
                if (d) throw IOException("closed")
                c.write(b, off, len)
                this.b()
            }
        }
    }
}
