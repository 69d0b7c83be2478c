// Stand-in for a shrunk flow that switches to its latest upstream. No job reaches it: plain body.
package androidx.room

import kotlinx.coroutines.flow.Flow

interface SwitchingFlow : Flow<Any?>
