// Stand-ins for a shrunk flow that switches to its latest upstream and for Kotlin reflect's proto
// container (s0_2, b its name resolver). No job reaches them: plain bodies.
package androidx.room

import kotlinx.coroutines.flow.Flow

interface SwitchingFlow : Flow<Any?>

open class s0_2(@JvmField val b: Any?)
