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

import org.json.JSONObject;

/**
 * Each method runs the behaviour picked by kind, so an instance gives meaningful results only
 * through the interface its kind was chosen for.
 */
public final class CommandDispatcher implements SessionRequest, androidx.media3.common.util.Consumer<Object>, PlayerRequest, callbacks.ToggleCallback, callbacks.StatusCallback, observers.ObserverAction, FunctionWithThrowable, Un {
    public final int kind;

    public CommandDispatcher(int kind) {
        this.kind = kind;
    }

    /**
     * Parse and I/O failures both become ImageDecodeException, and the parse message shows both
     * lengths so a mismatch between them is visible.
     */
    public static Bitmap decodeBitmap(int inputLength, byte[] data) throws image.ImageDecodeException {
        try {
            return decoder.BitmapDecoder.decode(inputLength, -1, data);
        } catch (media.DataParseException e) {
            throw new image.ImageDecodeException(
                    "Could not decode image data with BitmapFactory. (data.length = " + data.length
                            + ", input length = " + inputLength + ")", e);
        } catch (IOException e) {
            throw new image.ImageDecodeException(e);
        }
    }

    @Override
    public JSONObject a(JSONObject jSONObject, JSONObject jSONObject2) {
        // Kind 28 uses Rn, and every other kind falls through to Sn.
        switch (this.kind) {
            case 28:
                return Rn.a(jSONObject, jSONObject2);
            default:
                return Sn.a(jSONObject, jSONObject2);
        }
    }

    @Override
    public void accept(Object obj) {
        int i = this.kind;
        // The cast throws ClassCastException unless obj is a WrappedPlayer, whatever the kind.
        WrappedPlayer player = (WrappedPlayer) obj;
        switch (i) {
            case 1:
                player.play();
                return;
            case 2:
                player.pause();
                return;
            case 5:
                player.seekToNextItem();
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
            // previous item.
            default:
                player.seekToPreviousItem();
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        // Each kind casts obj to a different type, so passing the wrong object throws
        // ClassCastException.
        switch (this.kind) {
            case 25:
                return Dm.b((Activity) obj);
            case 26:
                return E2.c((ActivityManager) obj);
            default:
                return Ok.b((SubscriptionManager) obj);
        }
    }

    @Override
    public void dispatch(observers.StateObserver observer, observers.ObservedState state) {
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
            // Kinds without a case are reported as stopped.
            default:
                observer.onStopped(state);
                return;
        }
    }

    @Override
    public void run(WrappedPlayer player, ControllerRecord controller, List list) {
        switch (this.kind) {
            case 4:
                player.setItems(list);
                return;
            default:
                player.setItems(list);
                return;
        }
    }

    @Override
    public Object run(SessionImpl session, ControllerRecord controller, int i) {
        switch (this.kind) {
            case 0:
                // getClass() is called only so a null session throws NullPointerException before
                // the cast failure.
                session.getClass();
                throw new ClassCastException();
            case 3:
                // The service reference is read before checkController runs, and is null-checked
                // only afterwards.
                radio.ServiceRef serviceRef = session.serviceRef;
                session.checkController(controller);
                serviceRef.getClass();
                return concurrent.FutureHelper.completed(new SessionOutcome(-6));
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
                return concurrent.FutureHelper.completed(new SessionOutcome(-6));
        }
    }

    /**
     * The arguments are ignored, and kind is always 3.
     */
    public CommandDispatcher(String s, media.MediaInfo mediaInfo) {
        this.kind = 3;
    }

    @Override
    public void onToggle(boolean z) {
    }

    /**
     * The argument is ignored, and kind is always 16.
     */
    public CommandDispatcher(media.MediaInfo mediaInfo) {
        this.kind = 16;
    }
}
