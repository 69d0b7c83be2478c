// Stand-ins for media3's shrunk TS extractor types: the section payload reader contract, the
// section reader and the extractor's reader table. No job reaches them.
package e4

import android.util.SparseArray
import androidx.media3.extractor.ExtractorOutput

interface b0_2 {
    fun a(data: u1.r_2)
    fun b(adjuster: u1.w_2?, output: ExtractorOutput?, idGenerator: g0_2?)
}

class g0_2

class e0_2(@JvmField val a: Int) {
    @JvmField val h = SparseArray<Any?>()
    @JvmField var n: Int = 0
}

class d0_2(@JvmField val extractor: e0_2, @JvmField val pid: Int)

class c0_2(@JvmField val reader: d0_2)
