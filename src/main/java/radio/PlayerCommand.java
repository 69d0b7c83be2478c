/*
 * Runnable that performs one player-service action chosen by its action code. Code 0 runs the
 * service's scheduled work, code 1 prepares the player and then starts playback, and any other
 * code pauses the player.
 */
package radio;

import androidx.media3.exoplayer.ExoPlayer;

import com.dalbebex.RadioUrl.PlayerService;

public final class PlayerCommand implements Runnable {
    public final int action;
    public final PlayerService service;

    public PlayerCommand(PlayerService playerService, int action) {
        this.action = action;
        this.service = playerService;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                PlayerService.performScheduledWork(this.service);
                return;
            case 1:
                // Prepare comes before play. The player field is read separately for each call,
                // and a null player just skips that call.
                PlayerService playerService = this.service;
                ExoPlayer exoPlayer = playerService.exoPlayer;
                if (exoPlayer != null) {
                    exoPlayer.prepare();
                }
                ExoPlayer exoPlayer2 = playerService.exoPlayer;
                if (exoPlayer2 != null) {
                    exoPlayer2.play();
                    return;
                }
                return;
            default:
                ExoPlayer exoPlayer3 = this.service.exoPlayer;
                if (exoPlayer3 != null) {
                    exoPlayer3.pause();
                    return;
                }
                return;
        }
    }
}
