// Stand-in for a shrunk name in package androidx.room: media3's FlagSet builder (o0_2, handed on to the served builder; c drops a flag).
package androidx.room

import androidx.media3.common.FlagSet

class o0_2(kind: Int) {
    private val builder = FlagSet.Builder()

    fun d(flags: FlagSet) = apply { builder.addAll(flags) }
    fun c(flag: Int) = apply { builder.remove(flag) }
    fun j(): FlagSet = builder.build()
}
