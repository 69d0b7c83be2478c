// Stand-in for media3's notification manager under its shrunk name: PlayerEventListener kind 0
// asks its handler to refresh the notification (message 1). No job creates one.
package app.player2

import android.os.Handler
import android.os.Looper

class PlayerNotifier {
    val handler = Handler(Looper.getMainLooper())
}
