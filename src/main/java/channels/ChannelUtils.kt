/*
 * Holds the playback channel's id and name and places a low-importance NotificationChannel built
 * from them in NotificationChannelFactory.current.
 */
package channels

import android.app.NotificationChannel
import android.app.NotificationManager
import notification.NotificationChannelFactory

/** The notification channel of the player. */
object ChannelUtils {
    const val CHANNEL_ID = "radio_playback"
    const val CHANNEL_NAME = "Playback"

    fun init() {
        // Low importance shows the notification without sound.
        NotificationChannelFactory.current =
            NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW)
    }
}
