/*
 * Listens to Media3 player events for two owners chosen by kind: kind 0 treats owner as a
 * PlayerNotifier and reacts only in onEvents, while any other kind treats owner as a
 * PlayerFragment and reacts to playing, play-when-ready, media item and error changes. For the
 * notifier, each relevant event batch becomes at most one queued handler message 1. For the
 * fragment, the callbacks update the view model, the station image rotation, the play icon and the
 * loading state, store the current station id in shared preferences and show a toast on playback
 * errors. The remaining overrides only read kind.
 */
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

import androidx.media3.common.AudioAttributes
import androidx.media3.common.Timeline
import androidx.media3.common.MediaItem
import androidx.media3.common.DeviceInfo
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Metadata
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.Tracks
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.VideoSize
import androidx.media3.common.Player

import androidx.media3.common.text.CueGroup

import ui.RotationListener

/**
 * kind must agree with the type of owner, since each handling callback casts owner without a check
 * and a mismatch throws ClassCastException at the first matching event.
 */
internal class PlayerEventListener(
    val owner: Any,
    val kind: Int,
) : Player.Listener {

    private fun handleMetadata(metadata: Metadata) {
        return
    }

    private fun handleDeviceVolume(volume: Int, muted: Boolean) {
        return
    }

    private fun handlePlaybackParameters(parameters: PlaybackParameters) {
        return
    }

    private fun applyPlaybackParameters(parameters: PlaybackParameters) {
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

    private fun handlePlayerError(error: PlaybackException) {
        return
    }

    private fun reportPlayerError(error: PlaybackException) {
        return
    }

    private fun clearPlayerError(error: PlaybackException) {
        return
    }

    private fun handlePlayWhenReady(reason: Int, playWhenReady: Boolean) {
        return
    }

    private fun handlePlayerState(state: Int, playWhenReady: Boolean) {
        return
    }

    private fun handleMediaMetadata(metadata: MediaMetadata) {
        return
    }

    private fun handlePlaylistMetadata(metadata: MediaMetadata) {
        return
    }

    private fun handlePositionDiscontinuity(reason: Int) {
        return
    }

    private fun handleDiscontinuityDetail(
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int
    ) {
        return
    }

    private fun handleDiscontinuityReason(reason: Int) {
        return
    }

    private fun applyDiscontinuityDetail(
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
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

    private fun handleAudioAttributes(audioAttributes: AudioAttributes) {
        return
    }

    private fun handlePositionChanged(positionMs: Long) {
        return
    }

    private fun applyAudioAttributes(audioAttributes: AudioAttributes) {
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

    private fun handleAvailableCommands(commands: Player.Commands) {
        return
    }

    private fun handleLoadingChanged(isLoading: Boolean) {
        return
    }

    private fun applyAvailableCommands(commands: Player.Commands) {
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

    private fun handleCueGroup(cueGroup: CueGroup) {
        return
    }

    private fun handleTimelineUpdate(timeline: Timeline, reason: Int) {
        return
    }

    private fun handleCueList(cues: List<*>) {
        return
    }

    private fun applyTimelineUpdate(timeline: Timeline, reason: Int) {
        return
    }

    private fun applyCueGroup(cueGroup: CueGroup) {
        return
    }

    private fun handleTrackSelectionParameters(parameters: TrackSelectionParameters) {
        return
    }

    private fun handleDeviceInfo(deviceInfo: DeviceInfo) {
        return
    }

    private fun applyTrackSelectionParameters(parameters: TrackSelectionParameters) {
        return
    }

    private fun handleTracks(tracks: Tracks) {
        return
    }

    private fun applyDeviceInfo(deviceInfo: DeviceInfo) {
        return
    }

    private fun handleDeviceVolumeMuted(volume: Int, muted: Boolean) {
        return
    }

    private fun applyTracks(tracks: Tracks) {
        return
    }

    private fun applyDeviceVolumeMuted(volume: Int, muted: Boolean) {
        return
    }

    private fun handleVideoSize(videoSize: VideoSize) {
        return
    }

    private fun handleEvents(player: Player, events: Player.Events) {
        return
    }

    private fun applyVideoSize(videoSize: VideoSize) {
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

    private fun handleMediaItemTransition(mediaItem: MediaItem, reason: Int) {
        return
    }

    private fun handleMediaMetadataUpdate(metadata: MediaMetadata) {
        return
    }

    private fun handlePlaylistUpdate(metadata: MediaMetadata) {
        return
    }

    private fun handleMetadataUpdate(metadata: Metadata) {
        return
    }

    /**
     * These callbacks read kind and return, so audio attributes, session id, commands, cues,
     * device and loading changes have no effect for either owner.
     */
    override fun onAudioAttributesChanged(audioAttributes: AudioAttributes) {
        val currentKind = this.kind
    }

    override fun onAudioSessionIdChanged(audioSessionId: Int) {
        val currentKind = this.kind
    }

    override fun onAvailableCommandsChanged(availableCommands: Player.Commands) {
        val currentKind = this.kind
    }

    override fun onCues(cues: List<androidx.media3.common.text.Cue>) {
        val currentKind = this.kind
    }

    override fun onDeviceInfoChanged(deviceInfo: DeviceInfo) {
        val currentKind = this.kind
    }

    override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) {
        val currentKind = this.kind
    }

    /**
     * Media3 groups the changes of one player round into a single Events batch, so testing
     * containsAny here reacts once per batch rather than once per separate callback; non-zero
     * kinds return without work.
     */
    override fun onEvents(player: Player, events: Player.Events) {
        if (this.kind != 0) {
        } else if (events.containsAny(
                Player.EVENT_PLAYBACK_STATE_CHANGED,
                Player.EVENT_PLAY_WHEN_READY_CHANGED,
                Player.EVENT_IS_PLAYING_CHANGED,
                Player.EVENT_TIMELINE_CHANGED,
                Player.EVENT_PLAYBACK_PARAMETERS_CHANGED,
                Player.EVENT_POSITION_DISCONTINUITY,
                Player.EVENT_REPEAT_MODE_CHANGED,
                Player.EVENT_SHUFFLE_MODE_ENABLED_CHANGED,
                Player.EVENT_MEDIA_METADATA_CHANGED,
            )) {
            val handler = (this.owner as PlayerNotifier).handler
            // The hasMessages check coalesces bursts: if message 1 is still queued from an earlier
            // batch, no second copy is sent, so the notifier does one update for many events.
            if (!handler.hasMessages(1)) {
                handler.sendEmptyMessage(1)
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

        // Fragment path: the view model gets the raw playing flag before any animation or icon
        // work.
        val fragment = this.owner as PlayerFragment
        fragment.viewModel.setPlaying(isPlaying)

        val animationLayout = fragment.layout
        val context = fragment.activity as Context
        val layoutView = animationLayout.stationImage

        // Playing starts the slow clockwise rotation; stopping starts the fast counterclockwise
        // one, and startAnimation on the same view replaces whichever animation was set before.
        if (isPlaying) {
            val rotateAnimation = AnimationUtils.loadAnimation(
                context,
                R.anim.rotate_clockwise_slow
            )
            // The listener receives the layout and a flag matching the direction, true for
            // clockwise here and false in the other branch.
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

        if (isPlaying) {
            // attach receives the activity context whenever playback starts, and the play icon is
            // hidden because the stream is running.
            animationLayout.attach(context)
            animationLayout.setPlayIconVisible(false)
        } else {
            // Not playing: the icon shows only when a controller exists and playWhenReady is still
            // true, which in Media3 means playback is wanted but not running, for example while
            // buffering. A paused player with playWhenReady false, or a missing controller, hides
            // it.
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

    /**
     * Only a non-null item with a mediaId updates the view model and the stored station; refresh
     * runs in every fragment case, including a null item.
     */
    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
        if (this.kind == 0) {
            return
        }

        val fragment = this.owner as PlayerFragment

        if (mediaItem != null) {
            val stationUuid = mediaItem.mediaId
            if (stationUuid != null) {
                val viewModel = fragment.viewModel
                viewModel.setStationUuid(stationUuid)

                // apply commits to the in-memory preferences at once and writes to disk
                // asynchronously, so this call does not block the main thread.
                val editor = PreferencesHelper.sharedPreferences.edit()
                editor.putString("PLAYER_STATE_STATION_UUID", stationUuid)
                editor.apply()
            }
        }

        fragment.refresh()
    }

    /**
     * Metadata changes get no handling here; for the notifier they still lead to an update through
     * onEvents when EVENT_MEDIA_METADATA_CHANGED is in a batch.
     */
    override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {
        val currentKind = this.kind
    }

    override fun onMetadata(metadata: Metadata) {
        val currentKind = this.kind
    }

    /**
     * This callback only ever shows the icon: playWhenReady true while the controller reports not
     * playing, such as a play request still buffering, makes it visible; false leaves the icon as
     * onIsPlayingChanged set it.
     */
    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
        if (this.kind == 0) {
            return
        }
        val fragment = this.owner as PlayerFragment
        if (playWhenReady) {
            val mediaController = fragment.mediaController()
            if (mediaController != null && !mediaController.isPlaying) {
                fragment.layout.setPlayIconVisible(true)
            }
        }
    }

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
        val currentKind = this.kind
    }

    /**
     * Playback state changes reach the notifier only through the onEvents batch check; the
     * fragment path ignores them.
     */
    override fun onPlaybackStateChanged(playbackState: Int) {
        val currentKind = this.kind
    }

    override fun onPlaybackSuppressionReasonChanged(reason: Int) {
        val currentKind = this.kind
    }

    /**
     * Logs under the fragment's tag and flushes the log before touching the UI, then turns off the
     * loading indicator and hides the play icon.
     */
    override fun onPlayerError(error: PlaybackException) {
        if (this.kind == 0) {
            return
        }

        val logFlusher = Logger.flusher
        val fragment = this.owner as PlayerFragment
        logFlusher.log(fragment.logTag)

        val errorCode = error.errorCode
        error.message
        LogFlusher.flush()

        val animationLayout = fragment.layout
        animationLayout.setLoading(false)
        animationLayout.setPlayIconVisible(false)

        // Codes without their own text, like ERROR_CODE_IO_NETWORK_CONNECTION_FAILED, fall back to
        // the connection-failed string.
        val message = when (errorCode) {
            // Worked case: a server answering with an error status raises
            // ERROR_CODE_IO_BAD_HTTP_STATUS and shows "Stream unavailable (HTTP error)"; timeouts
            // and wrong content types also get fixed English texts rather than string resources.
            PlaybackException.ERROR_CODE_TIMEOUT -> "Connection timeout"
            PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED -> fragment.getString(R.string.toastmessage_connection_failed)
            PlaybackException.ERROR_CODE_IO_INVALID_HTTP_CONTENT_TYPE -> "Invalid stream format"
            PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS -> "Stream unavailable (HTTP error)"
            else -> fragment.getString(R.string.toastmessage_connection_failed)
        }

        // The toast takes the fragment's activity as its context, so the fragment has to be
        // attached when the error arrives.
        val context = fragment.activity
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    override fun onPlayerErrorChanged(error: PlaybackException?) {
        val currentKind = this.kind
    }

    /**
     * Media3 marks this combined callback as deprecated; the fragment logic lives in the split
     * callbacks onIsPlayingChanged and onPlayWhenReadyChanged.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        val currentKind = this.kind
    }

    override fun onPlaylistMetadataChanged(playlistMetadata: MediaMetadata) {
        val currentKind = this.kind
    }

    override fun onPositionDiscontinuity(oldPosition: Player.PositionInfo, newPosition: Player.PositionInfo, reason: Int) {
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

    /**
     * Timeline, repeat, shuffle and discontinuity changes likewise matter only through the
     * onEvents batch check for kind 0.
     */
    override fun onTimelineChanged(timeline: Timeline, reason: Int) {
        val currentKind = this.kind
    }

    override fun onTrackSelectionParametersChanged(parameters: TrackSelectionParameters) {
        val currentKind = this.kind
    }

    override fun onTracksChanged(tracks: Tracks) {
        val currentKind = this.kind
    }

    override fun onVideoSizeChanged(videoSize: VideoSize) {
        val currentKind = this.kind
    }

    override fun onVolumeChanged(volume: Float) {
        val currentKind = this.kind
    }

    /**
     * Cue groups, like the list form of onCues, get no handling for either owner.
     */
    override fun onCues(cueGroup: CueGroup) {
        val currentKind = this.kind
    }
}
