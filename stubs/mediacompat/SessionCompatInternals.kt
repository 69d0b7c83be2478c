// Stand-ins for media-compat session internals under shrunk names: a queue item, the session
// implementation's token and the controller implementation's platform controller. No job reaches them.
package mediacompat

import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.session.MediaSessionCompat

class QueueEntry(@JvmField val item: Any?, @JvmField val description: MediaDescriptionCompat?, @JvmField val queueId: Long)

class SessionImplCompat(@JvmField val tokenHolder: MediaSessionCompat.Token)

class ControllerCompatImpl(@JvmField val controller: android.media.session.MediaController)
