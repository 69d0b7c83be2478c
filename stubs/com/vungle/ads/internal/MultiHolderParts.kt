// Stand-in for media3 session's shrunk task that runs a queued command for a controller. No job reaches it.
package com.vungle.ads.internal

import mediasession.ControllerInfo
import mediasession.MediaSessionImpl

class j(session: MediaSessionImpl, controller: ControllerInfo?, private val task: Runnable) : Runnable {
    override fun run() = task.run()
}
