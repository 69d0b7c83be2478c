// Stand-ins for shrunk names in package androidx.room: a merged suspend lambda (a1_2, no job reaches its body:
// it finishes at once) and media3's FlagSet builder (o0_2, handed on to the served builder; c drops a flag).
package androidx.room

import androidx.media3.common.FlagSet

class a1_2(first: Any?, second: Any?, third: Any?, fourth: Any?, completion: Any?, kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? = Unit
}

class o0_2(kind: Int) {
    private val builder = FlagSet.Builder()

    fun d(flags: FlagSet) = apply { builder.addAll(flags) }
    fun c(flag: Int) = apply { builder.remove(flag) }
    fun j(): FlagSet = builder.build()
}
