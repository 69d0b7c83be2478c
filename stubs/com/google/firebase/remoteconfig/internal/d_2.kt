// Stand-in for a shrunk Firebase task that CommonUtils.traceAsync builds and hands on. No job reaches it: a plain body.
package com.google.firebase.remoteconfig.internal

class d_2(
    executor: androidx.room.u0_2,
    tracer: tracing.Tracer,
    label: String,
    onSuccess: (() -> Unit)?,
    state: androidx.lifecycle.g0_2<Int>,
) : Runnable {
    override fun run() {}
}
