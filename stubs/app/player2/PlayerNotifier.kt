// Stand-in for media3's notification manager under its shrunk name. No job creates one.
package app.player2

import android.os.Handler
import android.os.Looper
import androidx.media3.common.Player

class PlayerNotifier {
    val handler = Handler(Looper.getMainLooper())
    var instanceId = 0
    var player: Player? = null
    var isNotificationStarted = false

    fun stopNotification(dismissedByUser: Boolean) {
        isNotificationStarted = false
    }
}
