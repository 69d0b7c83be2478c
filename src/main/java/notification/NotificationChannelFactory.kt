package notification

import android.app.NotificationChannel

/** Hands out the channel that ChannelUtils.init() made. */
object NotificationChannelFactory {
    lateinit var current: NotificationChannel

    @JvmStatic fun getChannel(): NotificationChannel = current
}
