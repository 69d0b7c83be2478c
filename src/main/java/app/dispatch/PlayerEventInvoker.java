/*
 * Adapts one player event to the listener-dispatch interfaces. onFinished wraps the collected
 * flags in PlayerEvents and reports them against the wrapping player, while invoke sends a single
 * change. Values are read from the player when invoke runs, not when the invoker is built.
 */
package app.dispatch;

import core.EventFlags;
import core.PlayerEvents;
import core.PlayerListener;
import util.EventsFinishedCallback;
import util.ListenerEvent;

public final class PlayerEventInvoker implements EventsFinishedCallback, ListenerEvent {

    public final PlayerImpl player;

    public final int eventType;

    @Override
    public final void onFinished(Object listener, EventFlags flags) {
        ((PlayerListener) listener).onEvents(player.wrappingPlayer, new PlayerEvents(flags));
    }

    @Override
    public final void invoke(Object o) {
        PlayerListener playerListener = (PlayerListener) o;
        // eventType 3 selects available commands, and every other value reports playlist metadata.
        switch (eventType) {

            case 3:
                playerListener.onAvailableCommandsChanged(player.availableCommands);
                break;
            
            default:
                playerListener.onPlaylistMetadataChanged(player.playlistMetadata);
        }
    }

    public PlayerEventInvoker(final PlayerImpl player, int eventType) {
        this.eventType = eventType;
        this.player = player;
    }
}
