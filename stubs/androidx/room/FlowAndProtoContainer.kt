// Stand-ins for a shrunk flow that switches to its latest upstream, Kotlin reflect's proto
// container (s0_2, b its name resolver), and a factory for the shrunk callback j in the form of
// Kotlin's function reference (a callback that does nothing). No job reaches them: plain bodies.
package androidx.room

import kotlinx.coroutines.flow.Flow

interface SwitchingFlow : Flow<Any?>

fun j(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, kind: Int): j = j { }

open class s0_2(@JvmField val b: Any?)
