/*
 * Adds latency samples into a shared Accumulator and asks a deferred flush action to run on a
 * Handler bound to the main looper.
 */
package app.metrics;

import android.os.Handler;
import android.os.Looper;

import app.player2.DeferredAction;

import androidx.media3.session.ViewBinder;

public final class Throttler {
    public final ViewBinder statsHolder = new ViewBinder(24);
    public final DeferredAction flushAction = new DeferredAction(this, 1);
    public final Handler handler = new Handler(Looper.getMainLooper());

    public final void addSample(long latency) {
        // Count and total change under the statsHolder lock so they stay in step, and postOnce is
        // called for every sample while that lock is held.
        synchronized (this.statsHolder) {
            Accumulator accumulator = (Accumulator) this.statsHolder.holder;
            accumulator.totalLatency += latency;
            accumulator.sampleCount++;
            this.flushAction.postOnce(this.handler);
        }
    }
}
