// Stand-ins for media3-session's controller implementation as TaskDispatcher reads it (its button
// preferences and custom layout, resolved against the session's commands) and the task run on it.
// No job creates them: plain bodies.
package mediasession

import android.os.Bundle
import app.tasks.ResultFuture
import collect.ImmutableList
import collect.MediaItemList
import common.PlayerCommands

interface ControllerTask {
    fun execute(controllerImpl: ControllerImpl) {}
    fun run(player: WrappedPlayer, controller: ControllerInfo, items: List<*>) {}
}

class ControllerImpl(@JvmField val controller: SessionController, @JvmField val sessionCommands: SessionCommands, @JvmField val playerCommands: PlayerCommands) {
    @JvmField var buttonPreferences = ImmutableList<Any?>()
    @JvmField var customLayout = ImmutableList<Any?>()
    @JvmField var resolvedPreferences = MediaItemList()
    @JvmField var resolvedLayout = MediaItemList()
    @JvmField var layoutOptions = Bundle.EMPTY

    fun isConnected() = false

    fun sendResultWhenReady(sequenceNumber: Int, future: ResultFuture?) {}

    companion object {
        @JvmStatic fun resolvePreferences(preferences: List<*>, layout: List<*>, commands: SessionCommands, playerCommands: PlayerCommands, options: Bundle) =
            MediaItemList().apply { addAll(preferences) }

        @JvmStatic fun resolveLayout(preferences: MediaItemList, layout: List<*>, options: Bundle, commands: SessionCommands, playerCommands: PlayerCommands) =
            MediaItemList().apply { addAll(layout) }
    }
}
