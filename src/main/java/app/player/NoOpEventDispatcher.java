/*
 * Dispatches an event to an AnalyticsCollector without changing it. Each of the 30 branches, types
 * 0 through 28 and the default, casts the listener to AnalyticsCollector and calls getClass on it,
 * and does nothing else. The only effect an invoke can have is to throw: a ClassCastException when
 * the listener has another type, or a NullPointerException when it is null. A dispatch through
 * this class therefore checks each listener's type without notifying it of anything.
 */
package app.player;

import androidx.media3.common.util.ListenerSet;

/**
 * Implements only ListenerSet.Event, so an instance can be queued on a ListenerSet like any other
 * event.
 */
public final class NoOpEventDispatcher implements ListenerSet.Event<Object> {
    /**
     * Branch selector; any int is accepted, since values outside 0 to 28 take the default branch.
     */
    public final int type;

    public NoOpEventDispatcher(int type) {
        this.type = type;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // Every case has the same body, so the type value changes no outcome: type 5 and type 99
        // behave alike.
        switch (this.type) {
            case 0:
                AnalyticsCollector analyticsCollector = (AnalyticsCollector) obj;
                // getClass dereferences the listener, so a null listener throws
                // NullPointerException here.
                analyticsCollector.getClass();
                return;
            case 1:
                AnalyticsCollector analyticsCollector2 = (AnalyticsCollector) obj;
                analyticsCollector2.getClass();
                return;
            case 2:
                AnalyticsCollector analyticsCollector3 = (AnalyticsCollector) obj;
                analyticsCollector3.getClass();
                return;
            case 3:
                AnalyticsCollector analyticsCollector4 = (AnalyticsCollector) obj;
                analyticsCollector4.getClass();
                return;
            case 4:
                AnalyticsCollector analyticsCollector5 = (AnalyticsCollector) obj;
                analyticsCollector5.getClass();
                return;
            case 5:
                AnalyticsCollector analyticsCollector6 = (AnalyticsCollector) obj;
                analyticsCollector6.getClass();
                return;
            case 6:
                AnalyticsCollector analyticsCollector7 = (AnalyticsCollector) obj;
                analyticsCollector7.getClass();
                return;
            case 7:
                AnalyticsCollector analyticsCollector8 = (AnalyticsCollector) obj;
                analyticsCollector8.getClass();
                return;
            case 8:
                AnalyticsCollector analyticsCollector9 = (AnalyticsCollector) obj;
                analyticsCollector9.getClass();
                return;
            case 9:
                AnalyticsCollector analyticsCollector10 = (AnalyticsCollector) obj;
                analyticsCollector10.getClass();
                return;
            case 10:
                AnalyticsCollector analyticsCollector11 = (AnalyticsCollector) obj;
                analyticsCollector11.getClass();
                return;
            case 11:
                AnalyticsCollector analyticsCollector12 = (AnalyticsCollector) obj;
                analyticsCollector12.getClass();
                return;
            case 12:
                AnalyticsCollector analyticsCollector13 = (AnalyticsCollector) obj;
                analyticsCollector13.getClass();
                return;
            case 13:
                AnalyticsCollector analyticsCollector14 = (AnalyticsCollector) obj;
                analyticsCollector14.getClass();
                return;
            case 14:
                AnalyticsCollector analyticsCollector15 = (AnalyticsCollector) obj;
                analyticsCollector15.getClass();
                return;
            case 15:
                AnalyticsCollector analyticsCollector16 = (AnalyticsCollector) obj;
                analyticsCollector16.getClass();
                return;
            case 16:
                AnalyticsCollector analyticsCollector17 = (AnalyticsCollector) obj;
                analyticsCollector17.getClass();
                return;
            case 17:
                AnalyticsCollector analyticsCollector18 = (AnalyticsCollector) obj;
                analyticsCollector18.getClass();
                return;
            case 18:
                AnalyticsCollector analyticsCollector19 = (AnalyticsCollector) obj;
                analyticsCollector19.getClass();
                return;
            case 19:
                AnalyticsCollector analyticsCollector20 = (AnalyticsCollector) obj;
                analyticsCollector20.getClass();
                return;
            case 20:
                AnalyticsCollector analyticsCollector21 = (AnalyticsCollector) obj;
                analyticsCollector21.getClass();
                return;
            case 21:
                AnalyticsCollector analyticsCollector22 = (AnalyticsCollector) obj;
                analyticsCollector22.getClass();
                return;
            case 22:
                AnalyticsCollector analyticsCollector23 = (AnalyticsCollector) obj;
                analyticsCollector23.getClass();
                return;
            case 23:
                AnalyticsCollector analyticsCollector24 = (AnalyticsCollector) obj;
                analyticsCollector24.getClass();
                return;
            case 24:
                AnalyticsCollector analyticsCollector25 = (AnalyticsCollector) obj;
                analyticsCollector25.getClass();
                return;
            case 25:
                AnalyticsCollector analyticsCollector26 = (AnalyticsCollector) obj;
                analyticsCollector26.getClass();
                return;
            case 26:
                AnalyticsCollector analyticsCollector27 = (AnalyticsCollector) obj;
                analyticsCollector27.getClass();
                return;
            case 27:
                AnalyticsCollector analyticsCollector28 = (AnalyticsCollector) obj;
                analyticsCollector28.getClass();
                return;
            case 28:
                AnalyticsCollector analyticsCollector29 = (AnalyticsCollector) obj;
                analyticsCollector29.getClass();
                return;
            // The default covers negative types and anything above 28.
            default:
                AnalyticsCollector analyticsCollector30 = (AnalyticsCollector) obj;
                analyticsCollector30.getClass();
                return;
        }
    }
}
