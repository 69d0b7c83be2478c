// Stand-in for a loader whose value is read in compiled form. No job reaches it.
package loaders

import kotlin.coroutines.Continuation

interface ValueLoader {
    fun load(continuation: Continuation<Any?>): Any?
}
