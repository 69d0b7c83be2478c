// Kotlin's continuation interception under a shrunk name, handed on to kotlin.coroutines.
package app.tokens

import kotlin.coroutines.intrinsics.intercepted

object TypeTokens {
    @JvmStatic fun intercepted(task: kotlin.coroutines.Continuation<Any?>) = task.intercepted()
}
