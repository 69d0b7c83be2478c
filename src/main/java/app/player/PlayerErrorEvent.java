package app.player;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class PlayerErrorEvent implements ListenerSet.Event<Object> {
    public final int type;
    public final PlaybackException error;

    public PlayerErrorEvent(int type, PlaybackException error) {
        this.type = type;
        this.error = error;
    }

    /**
     * The event time is not stored. This form always records the error on an AnalyticsCollector as
     * type 0.
     */
    public PlayerErrorEvent(EventTime eventTime, PlaybackException error) {
        this.type = 0;
        this.error = error;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // obj must match the type: an AnalyticsCollector for 0 and a Player.Listener for any other value,
        // else the cast throws ClassCastException. Types 1 and 3 report a changed error, while 2
        // and every other value report the error itself.
        switch (this.type) {
            case 0:
                ((AnalyticsCollector) obj).playerError = this.error;
                return;
            case 1: {
                Player.Listener listener = (Player.Listener) obj;
                listener.onPlayerErrorChanged(this.error);
                return;
            }
            case 2: {
                Player.Listener listener = (Player.Listener) obj;
                listener.onPlayerError(this.error);
                return;
            }
            case 3: {
                Player.Listener listener = (Player.Listener) obj;
                listener.onPlayerErrorChanged(this.error);
                return;
            }
            default: {
                Player.Listener listener = (Player.Listener) obj;
                listener.onPlayerError(this.error);
                return;
            }
        }
    }
}
