/*
 * Moves the renderers that share one track index through enable, start, stop, disable and stream
 * replacement as playback periods advance. In advance, each renderer's stream is compared with the
 * period's stream at trackIndex, and the renderer then waits, takes a new stream or is released.
 * The pending flags let disableStream reset a released slot once. release also hands clock
 * ownership back to the ClockSwitch when the released renderer was its source. trackState values
 * 2, 3 and 4 make advance, startPending and isBusy skip one slot.
 */
package app.dispatch;

import androidx.media3.exoplayer.Renderer;

import selection.SelectionResult;
import androidx.media3.exoplayer.source.SampleStream;
import text.TextTrackRenderer;
import androidx.media3.common.util.Assertions;

/**
 * Up to two renderers for one track index. primary is assumed non-null, and secondary is
 * null-checked wherever it is used. trackState decides which slot is being switched. Renderer
 * state moves disabled, enabled, started.
 */
public final class RendererSlots {

    /**
     * Both slots are stored as Object and cast to BaseTrackRenderer at each use, so any other type
     * fails with ClassCastException.
     */
    public Object primary, secondary;
    
    /**
     * disableStream resets a slot only while its flag is true and then clears the flag, so each
     * set flag causes one reset.
     */
    public boolean primaryPending, secondaryPending;

    /**
     * trackIndex selects the entry in the period's sampleStreams and in the selection result.
     * trackState is compared against 0, 2, 3 and 4 below.
     */
    public int trackIndex, trackState;

    /**
     * Only a started renderer is moved back to enabled and told onStopped. Other states are
     * left as they are.
     */
    public static void cancelPending(final BaseTrackRenderer renderer) {
        if (renderer.state == Renderer.STATE_STARTED) {
            Assertions.checkState(renderer.state == Renderer.STATE_STARTED);
            renderer.state = Renderer.STATE_ENABLED;
            renderer.onStopped();
        }
    }

    /**
     * Enabled and started both count as active.
     */
    public static boolean isActive(BaseTrackRenderer renderer) {
        return renderer.state != Renderer.STATE_DISABLED;
    }

    /**
     * Marks the current stream as final, so advance waits for the renderer to end instead of
     * replacing the stream. A text renderer also records positionUs as the end of that stream.
     */
    public static void startWithPosition(BaseTrackRenderer renderer, long positionUs) {
        renderer.streamIsFinal = true;
        if (renderer instanceof TextTrackRenderer) {
            TextTrackRenderer textRenderer = (TextTrackRenderer) renderer;
            Assertions.checkState(textRenderer.streamIsFinal);
            textRenderer.finalStreamEndPositionUs = positionUs;
        }
    }

    /**
     * renderer must be one of the two slots, or checkState throws. An inactive renderer is left as
     * it is.
     */
    public void release(BaseTrackRenderer renderer, ClockSwitch clockSwitch) {
        BaseTrackRenderer primary2 = (BaseTrackRenderer) primary;
        Assertions.checkState(primary2 == renderer || (BaseTrackRenderer) secondary == renderer);
        if (!isActive(renderer)) {
            return;
        }
        // If this renderer is the clock source, ownership returns to the standalone clock before
        // the renderer is disabled, so no disabled renderer stays the source.
        if (renderer == (BaseTrackRenderer) clockSwitch.clockSource) {
            clockSwitch.rendererClock = null;
            clockSwitch.clockSource = null;
            clockSwitch.usingStandalone = true;
        }
        // Stopping first brings a started renderer down to enabled, which the next check requires
        // before it can be disabled.
        cancelPending(renderer);
        Assertions.checkState(renderer.state == Renderer.STATE_ENABLED);
        renderer.formatHolder.clear();
        renderer.state = Renderer.STATE_DISABLED;
        renderer.stream = null;
        renderer.streamFormats = null;
        renderer.streamIsFinal = false;
        renderer.onDisabled();
    }

    /**
     * Counts the primary plus a non-null secondary that is not disabled. For example, a started
     * primary and a disabled secondary give 1.
     */
    public final int countActive() {
        int countActive = 0;
        if (isActive((BaseTrackRenderer) primary)) {
            countActive = 1;
        }
        BaseTrackRenderer secondaryRenderer = (BaseTrackRenderer) secondary;
        if (secondaryRenderer != null && isActive(secondaryRenderer)) {
            countActive++;
        }
        return countActive;
    }

    /**
     * Returns the slot reading the period's stream at trackIndex, checking primary first. Returns
     * null when the holder, that stream or a matching slot is missing.
     */
    public BaseTrackRenderer findActiveRenderer(PeriodHolder periodHolder) {
        BaseTrackRenderer found = null;
        if (periodHolder == null) {
            return null;
        }
        SampleStream stream = periodHolder.sampleStreams[trackIndex];
        if (stream == null) {
            return null;
        }
        BaseTrackRenderer primaryObj = (BaseTrackRenderer) primary;
        if (primaryObj.stream == stream) {
            found = primaryObj;
        } else {
            BaseTrackRenderer secondaryObj = (BaseTrackRenderer) secondary;
            if (secondaryObj != null && secondaryObj.stream == stream) {
                return secondaryObj;
            }
        }
        return found;
    }

    /**
     * True when p is null, has no stream, or has finished the period's stream. A renderer still
     * reading that stream can also qualify when the next period is prepared and continues the same
     * stream, if p is a text or metadata renderer or has read up to the next period's start.
     * Otherwise the answer is whether the next period carries p's stream at this index.
     */
    public final boolean canReplaceTrack(PeriodHolder periodHolder, BaseTrackRenderer p) {
        int i = trackIndex;
        if (p == null) {
            return true;
        }
        SampleStream readingStream = periodHolder.sampleStreams[i];
        SampleStream currentStream = p.stream;
        if (currentStream == null) {
            return true;
        }
        if (currentStream == readingStream) {
            if (readingStream == null || p.hasReadToEnd()) {
                return true;
            }
            PeriodHolder nextHolder = periodHolder.next;
            if (periodHolder.info.followedBySameStream && nextHolder != null && nextHolder.prepared) {
                if (p instanceof TextTrackRenderer || p instanceof metadata.MetadataTrackRenderer) {
                    return true;
                }
                if (p.readingPositionUs >= nextHolder.startRendererTime()) {
                    return true;
                }
            }
        }
        PeriodHolder followingHolder = periodHolder.next;
        if (followingHolder == null || followingHolder.sampleStreams[i] != p.stream) {
            return false;
        }
        return true;
    }

    public final boolean isInTransition() {
        int i = trackState;
        return i == 2 || i == 4 || i == 3;
    }

    /**
     * States 0, 2 and 4 check primary. Every other state needs a non-null secondary, and getClass
     * throws NullPointerException when it is missing.
     */
    public final boolean isBusy() {
        int trackState = this.trackState;
        if (trackState == 0 || trackState == 2) {
            return isActive((BaseTrackRenderer) primary);
        }
        if (trackState == 4) {
            return isActive((BaseTrackRenderer) primary);
        }
        BaseTrackRenderer secondaryRenderer = (BaseTrackRenderer) secondary;
        secondaryRenderer.getClass();
        return secondaryRenderer.state != Renderer.STATE_DISABLED;
    }

    /**
     * States 2 and 4 match the slot's own index, and state 3 matches any other index. For example,
     * with trackState 3 and trackIndex 1, index 0 gives true and index 1 gives false.
     */
    public final boolean isTransitioningTo(int index) {
        int trackIndex = this.trackIndex;
        int trackState = this.trackState;
        return (((trackState == 2 || trackState == 4)
                && index == trackIndex)
                || (trackState == 3 && index != trackIndex));
    }

    /**
     * Resets the chosen slot only when its pending flag is set. The renderer must already be
     * disabled, or checkState throws.
     */
    public final void disableStream(boolean primary) {
        if (primary) {
            if (this.primaryPending) {
                BaseTrackRenderer primaryObj = (BaseTrackRenderer) this.primary;
                Assertions.checkState(primaryObj.state == Renderer.STATE_DISABLED);
                primaryObj.formatHolder.clear();
                primaryObj.onReset();
                this.primaryPending = false;
                return;
            }
            return;
        }
        if (this.secondaryPending) {
            BaseTrackRenderer secondaryObj = (BaseTrackRenderer) this.secondary;
            secondaryObj.getClass();
            Assertions.checkState(secondaryObj.state == Renderer.STATE_DISABLED);
            secondaryObj.formatHolder.clear();
            secondaryObj.onReset();
            this.secondaryPending = false;
        }
    }

    // Returns 0 while the renderer has not ended yet, 3 after the stream was replaced, 1 otherwise.
    public int advance(BaseTrackRenderer renderer, PeriodHolder periodHolder, SelectionResult selectionResult, ClockSwitch clockSwitch) {
        BaseTrackRenderer primaryRenderer = (BaseTrackRenderer) primary;
        int i = trackIndex;
        // Nothing is done for an empty or disabled slot, or for a slot that the current trackState
        // excludes.
        if (renderer == null || renderer.state == Renderer.STATE_DISABLED) {
            return 1;
        }
        if (renderer == primaryRenderer) {
            int videoTrackState = trackState;
            if (videoTrackState == 2 || videoTrackState == 4) {
                return 1;
            }
        }
        if (renderer == (BaseTrackRenderer) secondary && trackState == 3) {
            return 1;
        }
        // Work is needed only when the renderer's stream differs from the period's stream or the
        // track was deselected.
        boolean videoTrackChanged = renderer.stream != periodHolder.sampleStreams[i];
        boolean videoTrackDeselected = !selectionResult.isEnabled(i);
        if (!videoTrackDeselected && !videoTrackChanged) {
            return 1;
        }
        // A final stream is not replaced; the renderer is drained instead. Returning 0 keeps the
        // caller waiting until it ends. Then it is released and, if deselected or mid-transition,
        // reset through disableStream.
        if (renderer.streamIsFinal) {
            if (!renderer.isEnded()) {
                return 0;
            }
            release(renderer, clockSwitch);
            if (videoTrackDeselected || isInTransition()) {
                if (renderer == primaryRenderer) {
                    disableStream(true);
                } else {
                    disableStream(false);
                }
                return 1;
            }
            return 1;
        }
        // Builds the new format list from the selection, and a missing choice gives an empty
        // array. A choice of length 2 yields formats[0] and formats[1] from getFormat(0) and
        // getFormat(1).
        selection.TrackChoice trackChoice = selectionResult.selections[i];
        core.TrackFormat[] formats =
                new core.TrackFormat[trackChoice != null ? trackChoice.length() : 0];
        for (int k = 0; k < formats.length; ++k) {
            trackChoice.getClass();
            formats[k] = trackChoice.getFormat(k);
        }
        // The period must supply a stream here, or getClass throws NullPointerException. The
        // renderer switches to it using the period's start time, offset and id.
        SampleStream stream = periodHolder.sampleStreams[i];
        stream.getClass();
        renderer.replaceStream(formats, stream, periodHolder.startRendererTime(),
                periodHolder.rendererOffset, periodHolder.info.periodId);
        return 3;
    }

    /**
     * Resets the primary when it is disabled, and the secondary when it is present and disabled.
     * disableStream itself skips slots whose pending flag is clear.
     */
    public final void clearPending() {
        if (!isActive((BaseTrackRenderer) primary)) {
            disableStream(true);
        }
        BaseTrackRenderer renderer = (BaseTrackRenderer) secondary;
        if (renderer != null) {
            if (renderer.state != Renderer.STATE_DISABLED) {
                return;
            }
            disableStream(false);
        }
    }

    /**
     * Starts at most one renderer per call: the enabled primary unless trackState is 4, otherwise
     * the enabled secondary unless trackState is 3.
     */
    public final void startPending() {
        boolean enabled = false;
        BaseTrackRenderer renderer = (BaseTrackRenderer) primary;
        if (renderer.state == Renderer.STATE_ENABLED && trackState != 4) {
            boolean primaryReady = false;
            if (renderer.state == Renderer.STATE_ENABLED) {
                primaryReady = true;
            }

            Assertions.checkState(primaryReady);
            renderer.state = Renderer.STATE_STARTED;
            renderer.onStarted();
        } else {
            renderer = (BaseTrackRenderer) secondary;
            if (renderer != null && renderer.state == Renderer.STATE_ENABLED && trackState != 3) {
                if (renderer.state == Renderer.STATE_ENABLED) {
                    enabled = true;
                }

                Assertions.checkState(enabled);
                renderer.state = Renderer.STATE_STARTED;
                renderer.onStarted();
            }
        }
    }

}
