// Stand-ins for media3 session's
// connected-controller record, its queued commands and the disconnect task. No job reaches them.
package session

import common.PlayerCommands
import mediasession.SessionCommands
import java.util.ArrayDeque
import mediasession.ControllerInfo
import mediasession.MediaSessionImpl

interface AsyncCommand

class PlayerCommandsRestorer(owner: Any?, controller: ControllerInfo, commands: PlayerCommands) : AsyncCommand

class SequencedFutureManager {
    /**
     * Empty here, whereas media3's SequencedFutureManager completes its pending futures on
     * release.
     */
    fun release() {}
}

class ConnectedControllerRecord(
    @JvmField val key: Any?,
    @JvmField val sequencedFutureManager: SequencedFutureManager,
    @JvmField var sessionCommands: SessionCommands,
    @JvmField var playerCommands: PlayerCommands,
) {
    @JvmField var playerCommandsForErrorState = PlayerCommands.EMPTY
    @JvmField val commandQueue = ArrayDeque<AsyncCommand>()
    @JvmField var commandQueueIsFlushing = false
}

class ControllerDisconnectTask(session: MediaSessionImpl, controller: ControllerInfo, kind: Int) : Runnable {
    override fun run() {}
}
