package app.player;

import r1.p0_2;
import r1.u0_2;

public final class PlayerErrorEvent implements u1.j {
    public final int type;
    public final p0_2 error;

    public PlayerErrorEvent(int type, p0_2 error) {
        this.type = type;
        this.error = error;
    }

    /**
     * The event time is not stored. This form always records the error on an AnalyticsCollector as
     * type 0.
     */
    public PlayerErrorEvent(EventTime eventTime, p0_2 error) {
        this.type = 0;
        this.error = error;
    }

    @Override // u1.j
    public final void invoke(Object obj) {
        // obj must match the type: an AnalyticsCollector for 0 and a u0_2 for any other value,
        // else the cast throws ClassCastException. Types 1 and 3 report a changed error, while 2
        // and every other value report the error itself.
        switch (this.type) {
            case 0:
                ((AnalyticsCollector) obj).playerError = this.error;
                return;
            case 1: {
                u0_2 listener = (u0_2) obj;
                p0_2 player_error = this.error;
                listener.onPlayerErrorChanged(player_error);
                return;
            }
            case 2: {
                u0_2 listener = (u0_2) obj;
                p0_2 player_error = this.error;
                listener.onPlayerError(player_error);
                return;
            }
            case 3: {
                u0_2 listener = (u0_2) obj;
                p0_2 player_error = this.error;
                listener.onPlayerErrorChanged(player_error);
                return;
            }
            default: {
                u0_2 listener = (u0_2) obj;
                p0_2 player_error = this.error;
                listener.onPlayerError(player_error);
                return;
            }
        }
    }
}
