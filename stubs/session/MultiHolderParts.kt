// media3 session's controller, session and command under more shrunk names (joined), and stand-ins for the
// connected-controller record, its queued commands and the disconnect task. No job reaches them.
package session

import common.PlayerCommands
import mediasession.SessionCommands
import java.util.ArrayDeque

typealias ControllerInfo = mediasession.ControllerInfo
typealias MediaSessionImpl = mediasession.MediaSessionImpl
typealias SessionCommand = mediasession.SessionCommand

interface AsyncCommand

class PlayerCommandsRestorer(owner: Any?, controller: ControllerInfo, commands: PlayerCommands) : AsyncCommand

class SequencedFutureManager {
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
