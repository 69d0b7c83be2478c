// Stand-in for a shrunk merged task (kind and two values) that the bitmap-loader cache submits. No job reaches it.
package com.google.firebase.remoteconfig

class b_2(kind: Int, a: Any?, b: Any?) : java.util.concurrent.Callable<Any?> {
    override fun call(): Any? = null
}
