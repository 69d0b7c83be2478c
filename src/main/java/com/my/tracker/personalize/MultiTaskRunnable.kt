/*
 * Runs one of several deferred tasks chosen by kind, reading that task's arguments from five
 * untyped fields that one of the constructors fills in. Kinds 0, 1 and 3 to 5 pass the fields
 * straight to static methods. Kind 2 starts an asynchronous job and attaches a completion listener
 * to it. Any other kind runs a function inside an optional trace section and reports success or
 * failure to both a status holder and a completer. Nothing is checked before the casts in run(),
 * so the caller has to put values of the right type in the right fields for the kind it chose.
 */
package com.my.tracker.personalize

import android.os.Handler
import android.os.Trace

import androidx.concurrent.futures.Completer
import androidx.lifecycle.g0_2
import androidx.work.Operation

import callbacks.CompletionRunnable

import com.chartboost.sdk.ads.Ad
import com.chartboost.sdk.callbacks.AdCallback
import com.chartboost.sdk.events.CBError
import com.chartboost.sdk.events.CacheError
import com.chartboost.sdk.events.ClickError
import com.chartboost.sdk.events.ShowError
import com.chartboost.sdk.impl.b_2
import com.vungle.ads.internal.protos.Sdk
import com.vungle.ads.l_2

import jobs.AsyncJob
import kotlinx.coroutines.Job

import java.util.concurrent.atomic.AtomicBoolean

import androidx.work.DirectExecutor

import tracing.TraceHelper

import workers.WorkerRunner

/** Runs the task selected by [kind]; the other fields hold that task's arguments. */
class MultiTaskRunnable : Runnable {
    @JvmField
    val kind: Int

    @JvmField
    val d: Any?

    @JvmField
    val e: Any?

    @JvmField
    val c: Any?

    @JvmField
    val f: Any?

    @JvmField
    val g: Any?

    constructor(ad: Ad, callback: AdCallback, text: String, error: CBError, owner: b_2, kind: Int) {
        this.kind = kind
        d = ad
        e = callback
        c = text
        f = error
        g = owner
    }

    /**
     * Dispatches on [kind]. Each kind casts the fields to its own argument types, so the constructor
     * values must follow that kind's layout.
     */
    override fun run() {
        when (kind) {
            0 -> PersonalizeApiClient.b(d as PersonalizeApiClient, c as String, e as PersonalizeRequest, f as Handler, g as PersonalizeApiClient.OnCompleteListener)
            1 ->l_2.a(d as Sdk.SDKError.b_2, c as String, e as String, f as String, g as String)
            2 -> {
                val runner = d as WorkerRunner
                val job = c as AsyncJob
                val firstFlag = e as AtomicBoolean
                val handle = f as Job
                val secondFlag = g as AtomicBoolean
                // DirectExecutor runs the CompletionRunnable on whichever thread completes the
                // job's future. The runner, both flags and the job handle go to that runnable,
                // which gets its own kind value of 18.
                job.run().addListener(CompletionRunnable(runner, firstFlag, handle, secondFlag, 18), DirectExecutor.INSTANCE)
            }
            // Kinds 3 to 5 call the same overloaded b_2.a. They differ only in the error subtype
            // that f is cast to, and that cast picks the overload.
            3 -> b_2.a(d as Ad, e as AdCallback, c as String, f as ShowError, g as b_2)
            4 -> b_2.a(d as Ad, e as AdCallback, c as String, f as ClickError, g as b_2)
            5 -> b_2.a(d as Ad, e as AdCallback, c as String, f as CacheError, g as b_2)
            else ->
                {
                    val diagnosticName = (c as String)
                    val runnable = (e as () -> Any?)
                    @Suppress("UNCHECKED_CAST")
                    val status = (f as g0_2<Any?>)
                    @Suppress("UNCHECKED_CAST")
                    val future = (g as Completer<Any?>)

                    // Tracing is checked once, so endSection in the finally block is paired with
                    // the beginSection that ran, even if tracing is switched on or off while the
                    // function runs.
                    val tracing = TraceHelper.isEnabled()
                    try {
                        if (tracing) {
                            Trace.beginSection(TraceHelper.toSectionName(diagnosticName))
                        }
                        // A Throwable from the function becomes a FAILURE state and an exceptional
                        // completion, so task errors do not escape run(). In both branches the
                        // status holder is updated before the future.
                        try {
                            runnable.invoke()
                            val success = Operation.SUCCESS
                            status.i(success)
                            future.set(success)
                        } catch (error: Throwable) {
                            status.i(Operation.State.FAILURE(error))
                            future.setException(error)
                        }
                    } finally {
                        if (tracing) {
                            Trace.endSection()
                        }
                    }
                }
        }
    }

    /**
     * The second and third parameters are in the opposite order from the first constructor: here
     * the second argument goes to c and the third to e.
     */
    constructor(ad: Any?, text: Any?, callback: Any?, error: Any?, owner: Any?, kind: Int) {
        this.kind = kind
        d = ad
        c = text
        e = callback
        f = error
        g = owner
    }
}
