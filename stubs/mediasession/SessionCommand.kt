// Stand-in for media3-session's SessionCommand under its shrunk name (the served class is
// final): its code and custom action, read from a bundle by the served class.
package mediasession

import android.os.Bundle

class SessionCommand(@JvmField val commandCode: Int, @JvmField val customAction: String) {
    companion object {
        @JvmStatic fun fromBundle(bundle: Bundle): SessionCommand =
            androidx.media3.session.SessionCommand.fromBundle(bundle).let { SessionCommand(it.commandCode, it.customAction) }
    }
}
