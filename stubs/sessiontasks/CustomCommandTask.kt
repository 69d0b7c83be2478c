// Stand-in for media3's notification custom-command task: the action is sent to the session when
// the controller has a matching custom command. No job creates one.
package sessiontasks

import android.os.Bundle
import androidx.media3.session.MediaController
import mediasession.NotificationController

class CustomCommandTask(
    private val owner: NotificationController,
    private val controller: MediaController,
    private val action: String,
    private val extras: Bundle,
) : Runnable {
    override fun run() {
        controller.availableSessionCommands.commands.firstOrNull { it.customAction == action }
            ?.let { controller.sendCustomCommand(it, extras) }
    }
}
