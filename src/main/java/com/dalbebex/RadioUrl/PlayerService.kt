/*
 * A media3 MediaSessionService that owns one ExoPlayer and the MediaSession around it. onCreate
 * builds both, points the notification provider at the playback channel and NOTIFICATION_ID, and
 * adds a ServiceOwner to a NetworkMonitor. onStartCommand loads a stream from a PLAY_STREAM intent
 * and refreshes the foreground notification, and onDestroy releases everything.
 */
package com.dalbebex.RadioUrl

import android.app.Notification
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.session.DefaultMediaNotificationProvider
import androidx.media3.session.MediaSession
import androidx.media3.session.MediaSessionService
import app.net.NetworkMonitor
import channels.ChannelUtils
import radio.ServiceOwner
import radio.ServiceRef

/**
 * Plays the radio stream through media3 with a media session, in the foreground with its
 * notification on the playback channel. Network loss pauses it and its return resumes it.
 */
class PlayerService : MediaSessionService() {

    /**
     * Exposed as a plain field; it is null before onCreate and after onDestroy.
     */
    @JvmField var exoPlayer: ExoPlayer? = null
    private var mediaSession: MediaSession? = null
    private lateinit var networkMonitor: NetworkMonitor
    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var serviceRef: ServiceRef

    override fun onCreate() {
        super.onCreate()
        // Passing true lets the player handle audio focus; the noisy flag pauses playback when
        // headphones are unplugged.
        val player = ExoPlayer.Builder(this)
            .setAudioAttributes(AudioAttributes.Builder().setContentType(C.AUDIO_CONTENT_TYPE_MUSIC).setUsage(C.USAGE_MEDIA).build(), true)
            .setHandleAudioBecomingNoisy(true)
            .build()
        exoPlayer = player
        mediaSession = MediaSession.Builder(this, player).build()
        serviceRef = ServiceRef(this)
        // This uses the same NOTIFICATION_ID as performScheduledWork, so both notifications share
        // one id.
        setMediaNotificationProvider(
            DefaultMediaNotificationProvider.Builder(this)
                .setNotificationId(NOTIFICATION_ID)
                .setChannelId(ChannelUtils.CHANNEL_ID)
                .build()
        )
        // Unregistered first in onDestroy.
        networkMonitor = NetworkMonitor(this)
        networkMonitor.listeners.add(ServiceOwner(this))
    }

    override fun onGetSession(controllerInfo: MediaSession.ControllerInfo): MediaSession? = mediaSession

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        // Only an action ending in action.PLAY_STREAM that carries STREAM_URI, such as an action
        // named like pkg.action.PLAY_STREAM, starts playback. A null intent, as a sticky restart
        // delivers, or any other action goes straight to the notification refresh.
        val uri = intent?.takeIf { it.action?.endsWith("action.PLAY_STREAM") == true }?.getStringExtra("STREAM_URI")
        if (uri != null) {
            val metadata = MediaMetadata.Builder()
                .setTitle(intent.getStringExtra("STATION_NAME"))
                .setArtworkUri(intent.getStringExtra("STATION_IMAGE")?.let(android.net.Uri::parse))
                .build()
            exoPlayer?.run {
                // The stream URI serves as both media id and URI, and setMediaItem replaces
                // whatever was loaded before.
                setMediaItem(MediaItem.Builder().setMediaId(uri).setUri(uri).setMediaMetadata(metadata).build())
                prepare()
                play()
            }
        }
        // Runs on every start command, playing or not, so startForeground is called each time.
        performScheduledWork(this)
        // START_STICKY asks the system to recreate the service after it is killed, redelivering
        // with a null intent.
        return START_STICKY
    }

    /**
     * The title falls back to app_name while no metadata title is set.
     */
    internal fun buildNotification(): Notification =
        NotificationCompat.Builder(this, ChannelUtils.CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_nav_home)
            .setContentTitle(exoPlayer?.mediaMetadata?.title ?: getString(R.string.app_name))
            .setOngoing(true)
            .build()

    override fun onDestroy() {
        networkMonitor.unregister()
        // The session is released before the player it wraps.
        mediaSession?.release()
        exoPlayer?.release()
        mediaSession = null
        exoPlayer = null
        super.onDestroy()
    }

    companion object {
        const val NOTIFICATION_ID = 1

        /** Brings the foreground notification up to date with what plays. */
        @JvmStatic fun performScheduledWork(service: PlayerService) {
            // Calling startForeground again with the same id replaces the shown notification.
            service.startForeground(NOTIFICATION_ID, service.buildNotification())
        }
    }
}
