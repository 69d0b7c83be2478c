/*
 * Carries a payload, an int index and a long time, and applies them through whichever of five
 * callbacks it is invoked by. The callbacks write one sample, seek a player, call q on a session
 * with a list, forward values to a controller callback, or add to per-key totals in an
 * AnalyticsCollector. The payload's type depends on the callback: a u3.m_2 for accept, a y2_2 for
 * b, a List for e, a p0_2 for f and an EventTime for invoke. Any other pairing fails its cast.
 */
package app.player;

import android.os.RemoteException;

import androidx.media3.common.C;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;

import mediasession.g3_2;
import mediasession.k1_2;
import mediasession.n0;
import mediasession.n_2;
import mediasession.p0_2;
import mediasession.t1_2;
import mediasession.v2_2;
import mediasession.x2_2;
import mediasession.y2_2;

import java.util.HashMap;
import java.util.List;

import androidx.media3.exoplayer.source.MediaSource;

import u1.r_2;

public final class MultiEventAction implements ListenerSet.Event<Object>, n0, v2_2, x2_2, Consumer<Object> {
    public final Object payload;
    public final int index;
    public final long timestampMs;

    public MultiEventAction(int index, long timestampMs, Object payload) {
        this.payload = payload;
        this.index = index;
        this.timestampMs = timestampMs;
    }

    /**
     * Argument order differs from the first constructor: here the long comes before the index.
     */
    public MultiEventAction(u3.m_2 writer, long timestampMs, int index) {
        this.payload = writer;
        this.timestampMs = timestampMs;
        this.index = index;
    }

    public MultiEventAction(EventTime eventTime, int index, long timestampMs, long unused) {
        this.payload = eventTime;
        this.index = index;
        this.timestampMs = timestampMs;
    }

    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object obj) {
        u3.m_2 writer = (u3.m_2) this.payload;
        u3.a_2 sample = (u3.a_2) obj;
        // writer.h must be set before any sample is written, because the time rule below reads
        // writer.h.s.
        Assertions.checkNotNull(writer.h);
        byte[] bytes = si.f_2.e(sample.a, sample.c);
        r_2 buffer = writer.c;
        buffer.getClass();
        buffer.E(bytes, bytes.length);
        writer.a.e(bytes.length, buffer);
        long sampleTime = sample.b;
        long time = this.timestampMs;
        // With no sample time, writer.h.s must still be Long.MAX_VALUE and timestampMs is used as
        // is. When writer.h.s is Long.MAX_VALUE, the sample time is added to timestampMs (1000 +
        // 500 = 1500). Otherwise writer.h.s replaces timestampMs (500 + 200 = 700).
        if (sampleTime == C.TIME_UNSET) {
            Assertions.checkState(writer.h.s == Long.MAX_VALUE);
        } else {
            long offset = writer.h.s;
            if (offset == Long.MAX_VALUE) {
                time += sampleTime;
            } else {
                time = sampleTime + offset;
            }
        }
        // The stored index is ORed with 1 before it is passed on, so bit 0 is always set.
        writer.a.b(time, this.index | 1, bytes.length, 0, null);
    }

    @Override // h4.v2_2
    public final void b(g3_2 player, k1_2 controller) {
        player.seekTo(((y2_2) this.payload).m1(controller, player, this.index), this.timestampMs);
    }

    @Override // h4.n0
    public final Object e(t1_2 session, k1_2 controller, int seq) {
        List list = (List) this.payload;
        int i = this.index;
        // An index of -1 means the session player's current media item index and current position
        // are used; any other index is used with timestampMs.
        return session.q(controller, list, i == -1 ? session.t.getCurrentMediaItemIndex() : i, i == -1 ? session.t.getCurrentPosition() : this.timestampMs);
    }

    @Override // h4.x2_2
    public final void f(n_2 callback, int seq) throws RemoteException {
        callback.F(((p0_2) this.payload).c, seq, this.index, this.timestampMs);
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        HashMap longTotals;
        HashMap intTotals;
        EventTime eventTime = (EventTime) this.payload;
        AnalyticsCollector analyticsCollector = (AnalyticsCollector) obj;
        longTotals = analyticsCollector.longTotals;
        intTotals = analyticsCollector.intTotals;
        MediaSource.MediaPeriodId mediaPeriodId = eventTime.mediaPeriodId;
        // Events with no media period are skipped. Otherwise timestampMs is added to the key's
        // long total and index to its int total, with a missing key counting as 0, so a total of
        // 300 plus 200 gives 500.
        if (mediaPeriodId != null) {
            String key = analyticsCollector.sessionKeys.d(eventTime.timeline, mediaPeriodId);
            Long longTotal = (Long) longTotals.get(key);
            Long intTotal = (Long) intTotals.get(key);
            longTotals.put(key, Long.valueOf((longTotal == null ? 0L : longTotal.longValue()) + this.timestampMs));
            intTotals.put(key, Long.valueOf(this.index + (intTotal != null ? intTotal.longValue() : 0L)));
        }
    }
}
