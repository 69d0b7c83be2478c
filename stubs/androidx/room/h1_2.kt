// Stand-in for Room's invalidation tracker refresh (a shrunk internal). No job reaches it: a plain body.
package androidx.room

import kotlin.coroutines.Continuation

class h1_2 {
    companion object {
        fun b(tracker: h1_2, continuation: Continuation<Any?>): Any? = Unit
    }
}
