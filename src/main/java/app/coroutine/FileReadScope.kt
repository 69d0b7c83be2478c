package app.coroutine

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Read scope backed by a file.
 *
 * @param T Data type of the read data.
 * @param file Source file.
 * @param serializer Serializer for the read data.
 */
open class FileReadScope<T>(
    val file: File,
    val serializer: DataSerializer<T>
) : ReadScope<T> {
    /**
     * Once this is set, read throws IllegalStateException. Calling close again has no further
     * effect.
     */
    val closed = AtomicBoolean(false)

    final override suspend fun read(): T = readOrDefault(this)

    override fun close() {
        closed.set(true)
    }

    companion object {
        @JvmStatic
        suspend fun <T> readOrDefault(scope: FileReadScope<T>): T {
            check(!scope.closed.get()) { "This scope has already been closed." }
            return try {
                // use closes the stream even if readFrom throws. Only FileNotFoundException is
                // handled, so other I/O errors propagate.
                FileInputStream(scope.file).use { stream ->
                    scope.serializer.readFrom(stream)
                }
            } catch (ex: FileNotFoundException) {
                // Retry if the file exists by now, else fall back to the default value.
                if (scope.file.exists()) {
                    FileInputStream(scope.file).use { stream ->
                        scope.serializer.readFrom(stream)
                    }
                } else {
                    // A missing file yields the default value and does not create the file.
                    scope.serializer.defaultValue
                }
            }
        }
    }
}
