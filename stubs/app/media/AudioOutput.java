// Stand-in for media3 DefaultAudioSink's static release bookkeeping: the lock, the pending count and the release executor.
package app.media;

public final class AudioOutput {
    public static final Object releaseLock = new Object();
    public static int pendingReleaseCount;
    public static java.util.concurrent.ExecutorService releaseExecutor;
}
