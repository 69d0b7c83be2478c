/*
 * Handles broadcasts for several unrelated owners with one receiver class: the kind number chosen
 * at construction decides how target is cast and which of its methods handles the intent. Most
 * kinds pass the intent or a callback straight to the target. The notification branch checks
 * player state and command availability before acting, and two kinds hand their work to an
 * executor instead of doing it inside onReceive.
 */
package app.media

import app.context.TypedHolder
import app.coroutine.AdapterHost
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import appui.ChangeObserver
import audiocaps.CapabilitiesWatcher
import events.IntentDispatcher
import intents.IntentHandler
import mediacompat.ControllerCompatImpl
import androidx.media3.common.AudioAttributes
import androidx.media3.common.Player
import mediasession.LegacySessionStub
import app.player2.PlayerNotifier
import tasks.ContextTask
import util.ExecutorHolder
import util.PlayerUtil
import work.SchedulerTask
import work.WorkScheduler
import java.util.concurrent.Executor

/** Shared broadcast receiver; [kind] selects how [target] handles the broadcast. */
class MediaActionReceiver(val target: Any?, val kind: Int) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        when (kind) {
            0 -> {
                // The sticky intent delivered at registration is skipped, so only later changes
                // reach onCapabilitiesChanged.
                if (!isInitialStickyBroadcast) {
                    val receiver = target as CapabilitiesWatcher
                    receiver.onCapabilitiesChanged(
                        AudioCapabilitySet.fromIntent(
                            context,
                            intent,
                            receiver.audioAttributes as AudioAttributes?,
                            receiver.host as AdapterHost?,
                        )
                    )
                }
            }
            1 -> {
                // Only media button intents that carry a key event are forwarded to the compat
                // controller; any other intent is ignored.
                if (intent.action == Intent.ACTION_MEDIA_BUTTON) {
                    val event = intent.getParcelableExtra<KeyEvent>(Intent.EXTRA_KEY_EVENT)
                    if (event != null) {
                        val receiver = target as LegacySessionStub
                        ((receiver.sessionCompat.controllerRef as TypedHolder).primary as ControllerCompatImpl)
                            .controller.dispatchMediaButtonEvent(event)
                    }
                }
            }
            2 -> (target as ChangeObserver).onChange()
            3 -> {
                val receiver = target as PlayerNotifier
                val instanceId = receiver.instanceId
                val player: Player? = receiver.player
                // The instance id defaults to the receiver's own id, so an intent without
                // INSTANCE_ID is accepted, while one from another notification instance is
                // ignored. Nothing happens when there is no player or before the notification has
                // started.
                if (player != null && receiver.isNotificationStarted && intent.getIntExtra("INSTANCE_ID", instanceId) == instanceId) {
                    when (intent.action) {
                        "androidx.media3.ui.notification.play" -> PlayerUtil.handlePlay(player)
                        "androidx.media3.ui.notification.pause" -> if (player.isCommandAvailable(Player.COMMAND_PLAY_PAUSE)) {
                            player.pause()
                        }
                        "androidx.media3.ui.notification.prev" -> if (player.isCommandAvailable(Player.COMMAND_SEEK_TO_PREVIOUS)) {
                            player.seekToPrevious()
                        }
                        "androidx.media3.ui.notification.rewind" -> if (player.isCommandAvailable(Player.COMMAND_SEEK_BACK)) {
                            player.seekBack()
                        }
                        "androidx.media3.ui.notification.ffwd" -> if (player.isCommandAvailable(Player.COMMAND_SEEK_FORWARD)) {
                            player.seekForward()
                        }
                        "androidx.media3.ui.notification.next" -> if (player.isCommandAvailable(Player.COMMAND_SEEK_TO_NEXT)) {
                            player.seekToNext()
                        }
                        "androidx.media3.ui.notification.stop" -> {
                            // Stop halts playback and then clears the items, and each step runs
                            // only if the player offers that command.
                            if (player.isCommandAvailable(Player.COMMAND_STOP)) {
                                player.stop()
                            }
                            if (player.isCommandAvailable(Player.COMMAND_CHANGE_MEDIA_ITEMS)) {
                                player.clearMediaItems()
                            }
                        }
                        "androidx.media3.ui.notification.dismiss" -> receiver.stopNotification(true)
                    }
                }
            }
            4 -> (target as IntentHandler).handle(intent)
            // The work runs as a ContextTask on the holder's executor instead of on the thread
            // that called onReceive.
            5 -> {
                ((target as ExecutorHolder).executor as Executor).execute(ContextTask(9, this, context))
            }
            6 -> (target as IntentDispatcher).dispatch(intent)
            else -> {
                // Every kind other than 0 to 6 ends up here and queues a SchedulerTask on the
                // shared WorkScheduler executor.
                val receiver = target as WorkScheduler
                WorkScheduler.executor.execute(SchedulerTask(receiver, 2))
            }
        }
    }
}
