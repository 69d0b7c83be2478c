package app.player2

import android.content.Context
import android.widget.Toast
import android.view.animation.AnimationUtils

import androidx.fragment.app.c0_2

import common.PreferencesHelper

import com.dalbebex.RadioUrl.R
import com.dalbebex.RadioUrl.ui.PlayerFragment

import logging.LogFlusher
import logging.Logger

import r1.d_2
import r1.f1_2
import r1.g0_2
import r1.j
import r1.j0_2
import r1.l0_2
import r1.l1_2
import r1.n1_2
import r1.p0_2
import r1.q0_2
import r1.r1_2
import r1.s0_2
import r1.t0_2
import r1.u0_2
import r1.v0_2
import r1.w0_2

import t1.c_2

import ui.RotationListener

/**
 * One listener serves two owners, picked by kind. For 0 the owner is a PlayerNotifier and only
 * onEvents acts. For any other kind the owner is a PlayerFragment, and the playing, media item,
 * play-when-ready and error callbacks act. The other callbacks have no effect.
 */
internal class PlayerEventListener(
    val owner: Any,
    val kind: Int,
) : u0_2 {

    private fun handleMetadata(metadata: l0_2) {
        return
    }

    private fun handleDeviceVolume(volume: Int, muted: Boolean) {
        return
    }

    private fun handlePlaybackParameters(parameters: q0_2) {
        return
    }

    private fun applyPlaybackParameters(parameters: q0_2) {
        return
    }

    private fun handlePlaybackState(state: Int) {
        return
    }

    private fun handleRepeatMode(mode: Int) {
        return
    }

    private fun handlePlaybackSuppression(reason: Int) {
        return
    }

    private fun handleAudioSession(sessionId: Int) {
        return
    }

    private fun handlePlayerError(error: p0_2) {
        return
    }

    private fun reportPlayerError(error: p0_2) {
        return
    }

    private fun clearPlayerError(error: p0_2) {
        return
    }

    private fun handlePlayWhenReady(reason: Int, playWhenReady: Boolean) {
        return
    }

    private fun handlePlayerState(state: Int, playWhenReady: Boolean) {
        return
    }

    private fun handleMediaMetadata(metadata: j0_2) {
        return
    }

    private fun handlePlaylistMetadata(metadata: j0_2) {
        return
    }

    private fun handlePositionDiscontinuity(reason: Int) {
        return
    }

    private fun handleDiscontinuityDetail(
        oldPosition: v0_2,
        newPosition: v0_2,
        reason: Int
    ) {
        return
    }

    private fun handleDiscontinuityReason(reason: Int) {
        return
    }

    private fun applyDiscontinuityDetail(
        oldPosition: v0_2,
        newPosition: v0_2,
        reason: Int
    ) {
        return
    }

    private fun handleRenderedFirstFirstFrame() {
        return
    }

    private fun handleLoadingState() {
        return
    }

    private fun handleSeekForward(increment: Int) {
        return
    }

    private fun handleSeekBack(increment: Int) {
        return
    }

    private fun handleSeekBackIncrement(increment: Long) {
        return
    }

    private fun handleSeekForwardIncrement(increment: Long) {
        return
    }

    private fun handleMaxSeekToPrevious(positionMs: Long) {
        return
    }

    private fun handleAudioAttributes(audioAttributes: d_2) {
        return
    }

    private fun handlePositionChanged(positionMs: Long) {
        return
    }

    private fun applyAudioAttributes(audioAttributes: d_2) {
        return
    }

    private fun handleIsLoading(isLoading: Boolean) {
        return
    }

    private fun handleAudioSessionId(sessionId: Int) {
        return
    }

    private fun handleShuffleModeEnabled(enabled: Boolean) {
        return
    }

    private fun handleVolumeLevel(level: Int) {
        return
    }

    private fun handleSkipSilence(skipSilence: Boolean) {
        return
    }

    private fun handleAvailableCommands(commands: s0_2) {
        return
    }

    private fun handleLoadingChanged(isLoading: Boolean) {
        return
    }

    private fun applyAvailableCommands(commands: s0_2) {
        return
    }

    private fun handleSurfaceSize(width: Int, height: Int) {
        return
    }

    private fun handleCues(cues: List<*>) {
        return
    }

    private fun handleSurfaceDimensions(width: Int, height: Int) {
        return
    }

    private fun handleCueGroup(cueGroup: c_2) {
        return
    }

    private fun handleTimelineUpdate(timeline: f1_2, reason: Int) {
        return
    }

    private fun handleCueList(cues: List<*>) {
        return
    }

    private fun applyTimelineUpdate(timeline: f1_2, reason: Int) {
        return
    }

    private fun applyCueGroup(cueGroup: c_2) {
        return
    }

    private fun handleTrackSelectionParameters(parameters: l1_2) {
        return
    }

    private fun handleDeviceInfo(deviceInfo: j) {
        return
    }

    private fun applyTrackSelectionParameters(parameters: l1_2) {
        return
    }

    private fun handleTracks(tracks: n1_2) {
        return
    }

    private fun applyDeviceInfo(deviceInfo: j) {
        return
    }

    private fun handleDeviceVolumeMuted(volume: Int, muted: Boolean) {
        return
    }

    private fun applyTracks(tracks: n1_2) {
        return
    }

    private fun applyDeviceVolumeMuted(volume: Int, muted: Boolean) {
        return
    }

    private fun handleVideoSize(videoSize: r1_2) {
        return
    }

    private fun handleEvents(player: w0_2, events: t0_2) {
        return
    }

    private fun applyVideoSize(videoSize: r1_2) {
        return
    }

    private fun handleIsPlaying(isPlaying: Boolean) {
        return
    }

    private fun handleVolume(volume: Float) {
        return
    }

    private fun applyIsPlaying(isPlaying: Boolean) {
        return
    }

    private fun applyVolume(volume: Float) {
        return
    }

    private fun handleSkipSilenceEnabled(enabled: Boolean) {
        return
    }

    private fun handleIsPlayingChanged(isPlaying: Boolean) {
        return
    }

    private fun handleShuffleEnabled(enabled: Boolean) {
        return
    }

    private fun handleContentDuration(durationMs: Long) {
        return
    }

    private fun handleBufferedPosition(positionMs: Long) {
        return
    }

    private fun handleMediaItemTransition(mediaItem: g0_2, reason: Int) {
        return
    }

    private fun handleMediaMetadataUpdate(metadata: j0_2) {
        return
    }

    private fun handlePlaylistUpdate(metadata: j0_2) {
        return
    }

    private fun handleMetadataUpdate(metadata: l0_2) {
        return
    }

    override fun onAudioAttributesChanged(audioAttributes: d_2) {
        val currentKind = this.kind
    }

    override fun onAudioSessionIdChanged(audioSessionId: Int) {
        val currentKind = this.kind
    }

    override fun onAvailableCommandsChanged(availableCommands: s0_2) {
        val currentKind = this.kind
    }

    override fun onCues(cues: List<androidx.media3.common.text.Cue>) {
        val currentKind = this.kind
    }

    override fun onDeviceInfoChanged(deviceInfo: j) {
        val currentKind = this.kind
    }

    override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) {
        val currentKind = this.kind
    }

    override fun onEvents(player: w0_2, events: t0_2) {
        if (this.kind != 0) {
        } else if (events.containsAny(4, 5, 7, 0, 12, 11, 8, 9, 14)) {
            val seekBar = (this.owner as PlayerNotifier).handler
            if (!seekBar.hasMessages(1)) {
                seekBar.sendEmptyMessage(1)
            }
        }
    }

    override fun onIsLoadingChanged(isLoading: Boolean) {
        val currentKind = this.kind
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        if (this.kind == 0) {
            return
        }

        // Casting assumes a nonzero kind always comes with a PlayerFragment owner. Any other owner
        // throws ClassCastException.
        val fragment = this.owner as PlayerFragment
        fragment.viewModel.setPlaying(isPlaying)

        val animationLayout = fragment.layout
        val context = fragment.activity as Context
        val layoutView = animationLayout.stationImage

        // Playing starts the slow clockwise rotation; stopping starts the fast counterclockwise
        // one. Each animation gets a RotationListener flagged with the same direction.
        if (isPlaying) {
            val rotateAnimation = AnimationUtils.loadAnimation(
                context,
                R.anim.rotate_clockwise_slow
            )
            rotateAnimation.setAnimationListener(RotationListener(animationLayout, true))
            layoutView.startAnimation(rotateAnimation)
        } else {
            if (isPlaying) {
                throw c0_2(0)
            }
            val rotateAnimation = AnimationUtils.loadAnimation(
                context,
                R.anim.rotate_counterclockwise_fast
            )
            rotateAnimation.setAnimationListener(RotationListener(animationLayout, false))
            layoutView.startAnimation(rotateAnimation)
        }

        // When playback stops, the play icon shows only if the controller still has playWhenReady
        // set. With no controller the icon is hidden and the method returns early.
        if (isPlaying) {
            animationLayout.attach(context)
            animationLayout.setPlayIconVisible(false)
        } else {
            val mediaController = fragment.mediaController()
            if (mediaController == null) {
                animationLayout.setPlayIconVisible(false)
                return
            }

            val playWhenReady = mediaController.playWhenReady
            if (playWhenReady) {
                animationLayout.setPlayIconVisible(true)
            } else {
                animationLayout.setPlayIconVisible(false)
            }
        }
    }

    override fun onLoadingChanged(isLoading: Boolean) {
        val currentKind = this.kind
    }

    override fun onMaxSeekToPreviousPositionChanged(positionMs: Long) {
        val currentKind = this.kind
    }

    override fun onMediaItemTransition(mediaItem: g0_2?, reason: Int) {
        if (this.kind == 0) {
            return
        }

        val fragment = this.owner as PlayerFragment

        // Only a non-null item with a non-null id updates the view model and the stored station.
        // refresh() runs either way.
        if (mediaItem != null) {
            val stationUuid = mediaItem.mediaId
            if (stationUuid != null) {
                val factory = fragment.viewModel
                factory.setStationUuid(stationUuid)

                val editor = PreferencesHelper.sharedPreferences.edit()
                // SharedPreferences apply() writes in the background, so the value can be read
                // back at once but may not be on disk yet.
                editor.putString("PLAYER_STATE_STATION_UUID", stationUuid)
                editor.apply()
            }
        }

        fragment.refresh()
    }

    override fun onMediaMetadataChanged(mediaMetadata: j0_2) {
        val currentKind = this.kind
    }

    override fun onMetadata(metadata: l0_2) {
        val currentKind = this.kind
    }

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
        if (this.kind == 0) {
            return
        }
        val fragment = this.owner as PlayerFragment
        // Shows the play icon when playback is requested but not yet running. A false
        // playWhenReady leaves the icon untouched.
        if (playWhenReady) {
            val mediaController = fragment.mediaController()
            if (mediaController != null && !mediaController.isPlaying) {
                fragment.layout.setPlayIconVisible(true)
            }
        }
    }

    override fun onPlaybackParametersChanged(playbackParameters: q0_2) {
        val currentKind = this.kind
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        val currentKind = this.kind
    }

    override fun onPlaybackSuppressionReasonChanged(reason: Int) {
        val currentKind = this.kind
    }

    override fun onPlayerError(error: p0_2) {
        if (this.kind == 0) {
            return
        }

        // The fragment's tag is logged and the log flushed before the UI changes.
        val logFlusher = Logger.flusher
        val fragment = this.owner as PlayerFragment
        logFlusher.log(fragment.logTag)

        val errorCode = error.errorCode
        error.message
        LogFlusher.flush()

        val animationLayout = fragment.layout
        // Loading and the play icon are cleared so the controls don't stay in a loading state
        // after a failure.
        animationLayout.setLoading(false)
        animationLayout.setPlayIconVisible(false)

        // Codes without their own text, like 2001, fall back to the connection-failed string.
        val message = when (errorCode) {
            1003 -> "Connection timeout"
            2001 -> fragment.getString(R.string.toastmessage_connection_failed)
            2003 -> "Invalid stream format"
            2004 -> "Stream unavailable (HTTP error)"
            else -> fragment.getString(R.string.toastmessage_connection_failed)
        }

        val context = fragment.activity
        // Duration 1 is Toast.LENGTH_LONG.
        Toast.makeText(context, message, 1).show()
    }

    override fun onPlayerErrorChanged(error: p0_2?) {
        val currentKind = this.kind
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        val currentKind = this.kind
    }

    override fun onPlaylistMetadataChanged(playlistMetadata: j0_2) {
        val currentKind = this.kind
    }

    override fun onPositionDiscontinuity(oldPosition: v0_2, newPosition: v0_2, reason: Int) {
        val currentKind = this.kind
    }

    override fun onPositionDiscontinuity(reason: Int) {
        val currentKind = this.kind
    }

    override fun onRenderedFirstFrame() {
        val currentKind = this.kind
    }

    override fun onRepeatModeChanged(repeatMode: Int) {
        val currentKind = this.kind
    }

    override fun onSeekBackIncrementChanged(seekBackIncrementMs: Long) {
        val currentKind = this.kind
    }

    override fun onSeekForwardIncrementChanged(seekForwardIncrementMs: Long) {
        val currentKind = this.kind
    }

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
        val currentKind = this.kind
    }

    override fun onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) {
        val currentKind = this.kind
    }

    override fun onSurfaceSizeChanged(width: Int, height: Int) {
        val currentKind = this.kind
    }

    override fun onTimelineChanged(timeline: f1_2, reason: Int) {
        val currentKind = this.kind
    }

    override fun onTrackSelectionParametersChanged(parameters: l1_2) {
        val currentKind = this.kind
    }

    override fun onTracksChanged(tracks: n1_2) {
        val currentKind = this.kind
    }

    override fun onVideoSizeChanged(videoSize: r1_2) {
        val currentKind = this.kind
    }

    override fun onVolumeChanged(volume: Float) {
        val currentKind = this.kind
    }

    override fun onCues(cueGroup: c_2) {
        val currentKind = this.kind
    }
}
