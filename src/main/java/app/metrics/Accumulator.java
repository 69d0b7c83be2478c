/*
 * Mutable sample count and summed latency that Throttler updates together.
 */
package app.metrics;

public final class Accumulator {
    public int sampleCount;
    public long totalLatency;
}
