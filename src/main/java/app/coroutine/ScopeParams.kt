/*
 * Groups a suspend function, byte reader, read state and caller context passed together.
 */
package app.coroutine

import io.ByteReader
import kotlin.coroutines.CoroutineContext

  class ScopeParams(
    val function: suspend (Any?) -> Any?,
    val channel: ByteReader,
    val state: ReadState,
    val callerContext: CoroutineContext,
  )
