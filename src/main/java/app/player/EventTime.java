/*
 * Immutable snapshot of a playback event holding ten values: a millisecond time stamp, a timeline,
 * window index, media period id and position for the event, the same four for the current state,
 * and a total buffered duration. Two snapshots are equal only when all ten fields match, and the
 * object fields are compared in a null-tolerant way. hashCode combines the same ten fields, so
 * equal snapshots always hash alike and can serve as map keys or set members.
 */
package app.player;

import java.util.Objects;

import androidx.media3.exoplayer.source.MediaSource;

import androidx.media3.common.Timeline;

public final class EventTime {
    /**
     * Fields are public and final. The constructor stores its ten arguments in declaration order,
     * so swapping two same-typed arguments, such as the two long positions, goes undetected.
     */
    public final long realtimeMs;
    public final Timeline timeline;
    public final int windowIndex;
    public final MediaSource.MediaPeriodId mediaPeriodId;
    public final long eventPlaybackPositionMs;
    public final Timeline currentTimeline;
    public final int currentWindowIndex;
    public final MediaSource.MediaPeriodId currentMediaPeriodId;
    public final long currentPlaybackPositionMs;
    public final long totalBufferedDurationMs;

    public EventTime(long realtimeMs, Timeline timeline, int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, long eventPlaybackPositionMs, Timeline currentTimeline, int currentWindowIndex, MediaSource.MediaPeriodId currentMediaPeriodId, long currentPlaybackPositionMs, long totalBufferedDurationMs) {
        this.realtimeMs = realtimeMs;
        this.timeline = timeline;
        this.windowIndex = windowIndex;
        this.mediaPeriodId = mediaPeriodId;
        this.eventPlaybackPositionMs = eventPlaybackPositionMs;
        this.currentTimeline = currentTimeline;
        this.currentWindowIndex = currentWindowIndex;
        this.currentMediaPeriodId = currentMediaPeriodId;
        this.currentPlaybackPositionMs = currentPlaybackPositionMs;
        this.totalBufferedDurationMs = totalBufferedDurationMs;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Uses an exact class match rather than instanceof, so an instance of any other class is
        // never equal.
        if (other == null || EventTime.class != other.getClass()) {
            return false;
        }
        EventTime eventTime = (EventTime) other;
        // Primitives are compared first with ==, and the four object fields go through
        // Objects.equals, so two null timelines count as equal.
        return this.realtimeMs == eventTime.realtimeMs && this.windowIndex == eventTime.windowIndex && this.eventPlaybackPositionMs == eventTime.eventPlaybackPositionMs && this.currentWindowIndex == eventTime.currentWindowIndex && this.currentPlaybackPositionMs == eventTime.currentPlaybackPositionMs && this.totalBufferedDurationMs == eventTime.totalBufferedDurationMs && Objects.equals(this.timeline, eventTime.timeline) && Objects.equals(this.mediaPeriodId, eventTime.mediaPeriodId) && Objects.equals(this.currentTimeline, eventTime.currentTimeline) && Objects.equals(this.currentMediaPeriodId, eventTime.currentMediaPeriodId);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Primitives are boxed so Objects.hash can take them. The field order differs from equals,
        // which keeps the two consistent because both use the same ten fields.
        Long realtime = Long.valueOf(this.realtimeMs);
        int window = this.windowIndex;
        Long eventPosition = Long.valueOf(this.eventPlaybackPositionMs);
        int currentWindow = this.currentWindowIndex;
        Long currentPosition = Long.valueOf(this.currentPlaybackPositionMs);
        return Objects.hash(realtime, this.timeline, Integer.valueOf(window), this.mediaPeriodId, eventPosition, this.currentTimeline, Integer.valueOf(currentWindow), this.currentMediaPeriodId, currentPosition, Long.valueOf(this.totalBufferedDurationMs));
    }
}
