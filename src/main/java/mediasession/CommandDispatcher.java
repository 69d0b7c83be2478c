/*
 * Turns an integer kind, fixed at construction, into one concrete action behind several
 * single-method callback and request interfaces. Each interface method switches on the same final
 * kind, so one instance answers every interface, but only the branch matching its kind is
 * meaningful for a given use. The actions are player transport commands, lifecycle events
 * forwarded to an observer, session requests answered with ready futures, JSON pair handling and
 * platform lookups. A static bitmap decoding helper is also provided. No mutable state is shared.
 */
package mediasession;

import android.app.Activity;
import android.app.ActivityManager;
import android.graphics.Bitmap;
import android.telephony.SubscriptionManager;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;
import io.appmetrica.analytics.impl.Dm;
import io.appmetrica.analytics.impl.E2;
import io.appmetrica.analytics.impl.Ok;
import io.appmetrica.analytics.impl.Rn;
import io.appmetrica.analytics.impl.Sn;
import io.appmetrica.analytics.impl.Un;

import java.io.IOException;
import java.util.List;

import com.google.common.util.concurrent.Futures;

import androidx.media3.common.C;
import androidx.media3.common.ParserException;
import androidx.media3.exoplayer.image.ImageDecoderException;
import androidx.media3.session.SessionResult;

import org.json.JSONObject;

public final class CommandDispatcher implements SessionRequest, androidx.media3.common.util.Consumer<Object>, PlayerRequest, callbacks.ToggleCallback, callbacks.StatusCallback, observers.ObserverAction, FunctionWithThrowable, Un {
    /**
     * Read by every switch below; a kind that no case matches takes that method's default branch.
     */
    public final int kind;

    public CommandDispatcher(int kind) {
        this.kind = kind;
    }

    /**
     * Parse and I/O failures both become ImageDecoderException, and the parse message shows both
     * lengths so a mismatch between them is visible.
     */
    public static Bitmap decodeBitmap(int inputLength, byte[] data) throws ImageDecoderException {
        try {
            // Decoding is delegated to BitmapDecoder, with C.LENGTH_UNSET passed as the second
            // argument.
            return decoder.BitmapDecoder.decode(inputLength, C.LENGTH_UNSET, data);
        } catch (ParserException e) {
            throw new ImageDecoderException(
                    "Could not decode image data with BitmapFactory. (data.length = " + data.length
                            + ", input length = " + inputLength + ")", e);
        } catch (IOException e) {
            throw new ImageDecoderException(e);
        }
    }

    @Override
    public JSONObject a(JSONObject jSONObject, JSONObject jSONObject2) {
        // Only kind 28 goes to Rn; every other kind, including those meant for other interfaces,
        // goes to Sn.
        switch (this.kind) {
            case 28:
                return Rn.a(jSONObject, jSONObject2);
            default:
                return Sn.a(jSONObject, jSONObject2);
        }
    }

    @Override
    public void accept(Object value) {
        int i = this.kind;
        // The cast throws ClassCastException unless value is a WrappedPlayer, whatever the kind.
        WrappedPlayer player = (WrappedPlayer) value;
        // For example, kind 1 calls play(), while kind 3, which the two-argument constructor sets,
        // matches no case here and calls seekToPreviousMediaItem().
        switch (i) {
            case 1:
                player.play();
                return;
            case 2:
                player.pause();
                return;
            case 5:
                player.seekToNextMediaItem();
                return;
            case 8:
                player.stop();
                return;
            case 10:
                player.prepare();
                return;
            case 11:
                player.seekToDefaultPosition();
                return;
            // Any kind not listed, including ones meant for other interfaces, seeks to the
            // previous media item.
            default:
                player.seekToPreviousMediaItem();
                return;
        }
    }

    @Override
    public Object apply(Object value) {
        // Each kind casts value to a different type, so passing the wrong object throws
        // ClassCastException.
        switch (this.kind) {
            // Kind 25 expects an Activity and kind 26 an ActivityManager; any other kind expects a
            // SubscriptionManager.
            case 25:
                return Dm.b((Activity) value);
            case 26:
                return E2.c((ActivityManager) value);
            default:
                return Ok.b((SubscriptionManager) value);
        }
    }

    @Override
    public void dispatch(observers.StateObserver observer, observers.ObservedState state) {
        // Kinds 20 to 23 map in order to created, started, resumed and paused; any other kind,
        // such as 24, reports stopped.
        switch (this.kind) {
            case 20:
                observer.onCreated(state);
                return;
            case 21:
                observer.onStarted(state);
                return;
            case 22:
                observer.onResumed(state);
                return;
            case 23:
                observer.onPaused(state);
                return;
            default:
                observer.onStopped(state);
                return;
        }
    }

    @Override
    public void run(WrappedPlayer player, ControllerRecord controller, List list) {
        // Both branches call setMediaItems with the same list, so the kind does not change the
        // outcome.
        switch (this.kind) {
            case 4:
                player.setMediaItems(list);
                return;
            default:
                player.setMediaItems(list);
                return;
        }
    }

    @Override
    public Object run(SessionImpl session, ControllerRecord controller, int i) {
        // Kinds 0, 7, 9, 12 and 14 always throw ClassCastException. Every other kind checks the
        // controller and returns an already-completed future holding RESULT_ERROR_NOT_SUPPORTED.
        switch (this.kind) {
            case 0:
                session.getClass();
                throw new ClassCastException();
            case 3:
                // serviceRef is read before checkController runs. The later getClass() call throws
                // NullPointerException when it is null, before any future is built.
                radio.ServiceRef serviceRef = session.serviceRef;
                session.checkController(controller);
                serviceRef.getClass();
                return Futures.immediateFuture(new SessionOutcome(SessionResult.RESULT_ERROR_NOT_SUPPORTED));
            case 7:
                session.getClass();
                throw new ClassCastException();
            case 9:
                session.getClass();
                throw new ClassCastException();
            case 12:
                session.getClass();
                throw new ClassCastException();
            case 14:
                session.getClass();
                throw new ClassCastException();
            default:
                radio.ServiceRef defaultServiceRef = session.serviceRef;
                session.checkController(controller);
                defaultServiceRef.getClass();
                return Futures.immediateFuture(new SessionOutcome(SessionResult.RESULT_ERROR_NOT_SUPPORTED));
        }
    }

    /**
     * Both arguments are ignored; the instance is fixed at kind 3.
     */
    public CommandDispatcher(String s, media.MediaInfo mediaInfo) {
        this.kind = 3;
    }

    /**
     * Does nothing for every kind.
     */
    @Override
    public void onToggle(boolean enabled) {
    }

    /**
     * The argument is ignored; the instance is fixed at kind 16.
     */
    public CommandDispatcher(media.MediaInfo mediaInfo) {
        this.kind = 16;
    }
}
