/*
 * Adapts a single object to many listener and task interfaces used by ad loading, media-session
 * control, billing, caption parsing and reflective object construction. Each callback casts target
 * to the type it expects and forwards to it or runs logic on it. Methods that serve several uses
 * switch on kind, so the kind given at construction must match both the interface the instance is
 * handed to and the runtime type of target. A mismatch only shows up as a ClassCastException when
 * the callback fires. The media-controller run method holds most of the logic: it applies
 * connection results, position updates, session activity and session extras to controller state.
 */
package com.my.target.nativeads;

import android.app.PendingIntent;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;
import android.view.Surface;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.chartboost.sdk.impl.AppSetIdFetcher;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.my.target.AdController;
import com.my.target.AdFactory;
import com.my.target.AdSection;
import com.my.target.AppwallSection;
import com.my.target.CardScroller;
import com.my.target.ClickHandler;
import com.my.target.CloseController;
import com.my.target.ContextTask;
import com.my.target.CountdownTimer;
import com.my.target.LoadingError;
import com.my.target.MediaView;
import com.my.target.NativeBannerSection;
import com.my.target.PlaybackController;
import com.my.target.SectionLoader;
import com.my.target.SessionToken;
import com.my.target.SliderPresenter;
import com.my.target.StandardSection;
import com.my.target.StateTimer;
import com.my.target.VideoController;
import com.my.target.VisibilityChecker;
import com.my.target.WebViewClientBridge;
import com.my.target.common.MyTargetActivity;
import com.my.target.nativeads.views.PromoCardRecyclerView;
import com.my.tracker.obfuscated.BillingConnector;

import creation.CategoryQuery;
import creation.ResponseAdapter;

import mediasession.CommandButton;
import mediasession.ConnectionState;
import mediasession.ControllerInfo;
import mediasession.ControllerListener;
import mediasession.ControllerPlayerTask;
import mediasession.IMediaSession;
import mediasession.MediaControllerImplBase;
import mediasession.MediaSessionImpl;
import mediasession.MediaSessionStub;
import mediasession.MediaSessionToken;
import mediasession.MediaUtils;
import mediasession.PlayerWrapper;
import mediasession.SessionCommand;
import mediasession.SessionController;
import mediasession.SessionPositionInfo;
import mediasession.SessionResult;
import mediasession.SessionTask;
import mediasession.SubscriptionEvent;

import reflect.ReflectionHelper;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;
import io.appmetrica.analytics.impl.StandbyBucketReader;
import io.appmetrica.analytics.impl.UsageStatsSource;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.List;
import java.util.Objects;

import common.PlayerCommands;

import collect.MediaItemList;
import collect.ImmutableList;

import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.Log;
import util.ParsableByteArray;

import container.SeiConsumer;

import extractor.CeaUtil;
import extractor.TrackOutput;

import tasks.ImmediateFuture;

import player.MapBuilder;

import ts.SeiReader;

/**
 * Shared callback implementation; {@code kind} selects which behaviour each callback
 * performs and how {@code target} is interpreted.
 */
public final class TaggedCallback implements CardScroller.Listener, AdFactory.Listener, ClickHandler.Listener, VisibilityChecker.Listener, StateTimer.Listener, AdController.Listener, CloseController.Listener, WebViewClientBridge.Listener, CountdownTimer.Listener, VideoController.Listener, SliderPresenter.View.Listener, OnCompleteListener, SkuDetailsResponseListener, BillingConnector.Listener, OnSuccessListener, SeiConsumer, CategoryQuery, SubscriptionEvent, SessionTask, Consumer, ControllerPlayerTask, FunctionWithThrowable {

    /**
     * Branch selector read by the multi-purpose callbacks; values tested here are 0, 1, 2, 6, 8,
     * 10, 15, 17, 20, 21, 22 and 24, and any other value falls to each method's default branch.
     */
    public final int kind;
    /**
     * Receiver or payload whose runtime type depends on kind and on which callback runs; it is
     * cast without checks on every call.
     */
    public final Object target;

    /**
     * The int argument is ignored and kind is fixed at 21, which makes the controller run method
     * take its session-activity branch with the given PendingIntent as target.
     */
    public TaggedCallback(int unused, PendingIntent sessionActivity) {
        this.kind = 21;
        this.target = sessionActivity;
    }

    /**
     * General constructor; the caller pairs kind with a target of the matching type.
     */
    public TaggedCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onContextReady(Context context) {
        ((ContextTask) target).onContextReady(context);
    }

    /**
     * Kind 0 routes the result to an appwall ad, kind 1 to a native banner ad, and any other kind
     * to a SectionLoader; section is cast to the subtype each receiver expects.
     */
    @Override
    public final void onResult(AdSection section, LoadingError error) {
        switch (kind) {
            case 0:
                NativeAppwallAd.handleResult((NativeAppwallAd) target, (AppwallSection) section, error);
                return;
            case 1:
                NativeBannerAd.handleResult((NativeBannerAd) target, (NativeBannerSection) section, error);
                return;
            default:
                ((SectionLoader) target).onResult((StandardSection) section, error);
                return;
        }
    }

    @Override
    public final void onListLoaded(List list) {
        ((com.my.tracker.obfuscated.PurchasesProcessor) target).process(list);
    }

    @Override
    public final void onChanged(boolean value) {
        ((VisibilityChecker) target).onChanged(value);
    }

    /**
     * Applies one session-to-controller update to the controller's state, chosen by kind; 20, 21
     * and 22 handle position info, session activity and session extras, and every other kind
     * treats target as the initial ConnectionState.
     */
    @Override
    public final void run(MediaControllerImplBase controller) {
        switch (kind) {
            case 20:
                SessionPositionInfo positionInfo = (SessionPositionInfo) target;
                // Position updates are dropped while disconnected or while masked commands are
                // still awaiting their sequenced futures, so a stale session position cannot
                // overwrite the locally masked state.
                if (controller.isConnected()) {
                    if (!controller.pendingMaskingSequencedFutureNumbers.isEmpty()) {
                        return;
                    }
                    SessionPositionInfo oldPositionInfo = controller.playerInfo.sessionPositionInfo;
                    // Only a newer sample in the same period or ad replaces the current one; with
                    // old eventTimeMs 1000, a new sample at 1500 is stored, while one at 900
                    // leaves the old info in place.
                    if (oldPositionInfo.eventTimeMs < positionInfo.eventTimeMs && MediaUtils.areSessionPositionInfosInSamePeriodOrAd(positionInfo, oldPositionInfo)) {
                        controller.playerInfo = controller.playerInfo.copyWithSessionPositionInfo(positionInfo);
                    }
                }
                return;
            case 21:
                PendingIntent sessionActivity = (PendingIntent) target;
                SessionController mediaController = controller.instance;
                // Objects.equals treats two nulls as equal, so repeating the same activity, or
                // null twice, changes nothing.
                if (!controller.isConnected() || Objects.equals(controller.sessionActivity, sessionActivity)) {
                    return;
                }
                controller.sessionActivity = sessionActivity;
                // getClass() here acts only as a null check and throws NullPointerException if the
                // instance is null; the same applies to the listener below.
                mediaController.getClass();
                // Updates must arrive on the application handler's looper; a call from any other
                // thread fails this state check.
                Assertions.checkState(Looper.myLooper() == mediaController.applicationHandler.getLooper());
                ControllerListener listener = mediaController.listener;
                listener.getClass();
                return;
            case 22:
                Bundle sessionExtras = (Bundle) target;
                SessionController mediaController2 = controller.instance;
                if (!controller.isConnected()) {
                    return;
                }
                MediaItemList oldMediaButtonPreferences = controller.mediaButtonPreferences;
                MediaItemList oldCustomLayout = controller.customLayout;
                controller.sessionExtras = sessionExtras;
                // Preferences are resolved first because the custom layout below is derived from
                // the newly resolved preferences; swapping these two lines would build the layout
                // from stale preferences.
                controller.mediaButtonPreferences = MediaControllerImplBase.resolveMediaButtonPreferences(controller.mediaButtonPreferencesOriginal, controller.customLayoutOriginal, controller.sessionCommands, controller.intersectedPlayerCommands, sessionExtras);
                controller.customLayout = MediaControllerImplBase.resolveCustomLayout(controller.mediaButtonPreferences, controller.customLayoutOriginal, controller.sessionExtras, controller.sessionCommands, controller.intersectedPlayerCommands);
                boolean preferencesChanged = !controller.mediaButtonPreferences.equals(oldMediaButtonPreferences);
                controller.customLayout.equals(oldCustomLayout);
                mediaController2.getClass();
                Assertions.checkState(Looper.myLooper() == mediaController2.applicationHandler.getLooper());
                ControllerListener listener2 = mediaController2.listener;
                listener2.getClass();
                // The listener is told only when the resolved preferences actually differ from the
                // ones held before the extras changed.
                if (preferencesChanged) {
                    listener2.onMediaButtonPreferencesChanged();
                }
                return;
            default:
                ConnectionState connectionState = (ConnectionState) target;
                MediaSessionToken token = controller.token;
                SessionController mediaController3 = controller.instance;
                // A controller accepts a single connection result; a second one, seen as iSession
                // already being set, is logged and the controller is released instead of being
                // reinitialised.
                if (controller.iSession != null) {
                    Log.w("MCImplBase", "Cannot be notified about the connection result many times. Probably a bug or malicious app.");
                    mediaController3.release();
                    return;
                }
                IMediaSession iSession = connectionState.sessionBinder;
                ImmutableList mediaItemButtons = connectionState.commandButtonsForMediaItems;
                Bundle extras = connectionState.sessionExtras;
                controller.iSession = iSession;
                controller.sessionActivity = connectionState.sessionActivity;
                controller.sessionCommands = connectionState.sessionCommands;
                controller.playerCommandsFromSession = connectionState.playerCommandsFromSession;
                controller.playerCommandsFromPlayer = connectionState.playerCommandsFromPlayer;
                // Player commands the controller may use are the intersection of those the session
                // allows and those the player reports.
                PlayerCommands intersectedCommands = MediaControllerImplBase.intersectCommands(controller.playerCommandsFromSession, controller.playerCommandsFromPlayer);
                controller.intersectedPlayerCommands = intersectedCommands;
                controller.customLayoutOriginal = connectionState.customLayout;
                ImmutableList customLayout = controller.customLayoutOriginal;
                controller.mediaButtonPreferencesOriginal = connectionState.mediaButtonPreferences;
                // Same resolution order as the extras branch: preferences from the original lists,
                // then the custom layout from those resolved preferences.
                controller.mediaButtonPreferences = MediaControllerImplBase.resolveMediaButtonPreferences(controller.mediaButtonPreferencesOriginal, customLayout, controller.sessionCommands, intersectedCommands, extras);
                controller.customLayout = MediaControllerImplBase.resolveCustomLayout(controller.mediaButtonPreferences, customLayout, extras, controller.sessionCommands, controller.intersectedPlayerCommands);
                MapBuilder buttonsByAction = new MapBuilder(4);
                for (int j = 0; j < mediaItemButtons.size(); j++) {
                    CommandButton commandButton = (CommandButton) mediaItemButtons.get(j);
                    SessionCommand sessionCommand = commandButton.sessionCommand;
                    // Only custom commands, whose command code is 0, have an action string to key
                    // by.
                    if (sessionCommand != null && sessionCommand.commandCode == 0) {
                        buttonsByAction.put(sessionCommand.customAction, commandButton);
                    }
                }
                buttonsByAction.build();
                controller.playerInfo = connectionState.playerInfo;
                MediaSession.Token platformToken = connectionState.platformToken;
                // When the connection state carries no platform token, the token the controller
                // was built with supplies one; a platform MediaController is created only if
                // either source yields a token.
                if (platformToken == null) {
                    platformToken = token.impl.getPlatformToken();
                }
                if (platformToken != null) {
                    controller.platformController = new MediaController(controller.context, platformToken);
                }
                try {
                    // Linking a death recipient lets the controller react if the session's process
                    // dies; a RemoteException here means the binder is already unusable, so the
                    // controller is released instead of accepted.
                    connectionState.sessionBinder.asBinder().linkToDeath(controller.deathRecipient, 0);
                    // The connected token combines uid and package from the original token with
                    // the versions, binder and extras reported by the session.
                    controller.connectedToken = new MediaSessionToken(token.impl.getUid(), connectionState.libraryVersion, connectionState.sessionInterfaceVersion, token.impl.getPackageName(), connectionState.sessionBinder, connectionState.tokenExtras, platformToken);
                    controller.sessionExtras = extras;
                    // Acceptance is signalled last, after every field above is set, so the
                    // controller is fully populated when notified.
                    mediaController3.notifyAccepted();
                    return;
                } catch (RemoteException unused) {
                    mediaController3.release();
                    return;
                }
        }
    }

    @Override
    public final void accept(Object obj) {
        // Target is the Surface to attach; obj is the player that receives it.
        Surface surface = (Surface) this.target;
        ((PlayerWrapper) obj).setVideoSurface(surface);
    }

    @Override
    public final Object apply(Object obj) {
        // Target supplies the usage-stats source, and the manager arrives as the function
        // argument; the result is whatever the reader returns.
        return StandbyBucketReader.read((UsageStatsSource) this.target, (UsageStatsManager) obj);
    }

    @Override
    public final void proceed() {
        ((StateTimer) target).proceed();
    }

    /**
     * The controller info is not used; only the player is handed to the wrapped consumer.
     */
    @Override
    public final void run(PlayerWrapper player, ControllerInfo controller) {
        ((Consumer) this.target).accept(player);
    }

    @Override
    public final void complete() {
        ((MediaView.Callback) target).complete();
    }

    @Override
    public final void consume(long presentationTimeUs, ParsableByteArray seiBuffer) {
        // Passes the SEI payload and its timestamp to the caption utility, writing to the track
        // outputs held by the SEI reader in target.
        CeaUtil.consume(presentationTimeUs, seiBuffer, (TrackOutput[]) ((SeiReader) target).outputs);
    }

    @Override
    public final Object construct() {
        // Kind 17 treats target as a no-argument Constructor; any other kind treats it as a Class
        // and allocates it through the shared ResponseAdapter instance.
        switch (this.kind) {
            case 17 :
                Constructor<?> constructor = (Constructor<?>) this.target;
                try {
                    return constructor.newInstance();
                } catch (InstantiationException e) {
                    throw new RuntimeException("Failed to invoke constructor '" + ReflectionHelper.constructorToString(constructor) + "' with no args", e);
                } catch (InvocationTargetException e) {
                    // The reflective wrapper is stripped so the exception thrown by the
                    // constructor itself becomes the cause.
                    throw new RuntimeException("Failed to invoke constructor '" + ReflectionHelper.constructorToString(constructor) + "' with no args", e.getCause());
                } catch (IllegalAccessException e) {
                    throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson " + "2.12.0" + "). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e);
                }
            default :
                Class<?> cls = (Class<?>) this.target;
                try {
                    return ResponseAdapter.INSTANCE.newInstance(cls);
                } catch (Exception e) {
                    // Any failure of the allocator, checked or not, is rethrown as a
                    // RuntimeException that names the class.
                    throw new RuntimeException("Unable to create instance of " + cls + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e);
                }
        }
    }

    /**
     * Kind 24 sets target as the custom layout for this controller; any other kind treats target
     * as a player task to run on the session's player.
     */
    @Override
    public final Object run(MediaSessionImpl sessionImpl, ControllerInfo controller, int sequenceNumber) {
        switch (this.kind) {
            case 24:
                return sessionImpl.setCustomLayout(controller, (ImmutableList) this.target);
            default:
                ControllerPlayerTask playerTask = (ControllerPlayerTask) this.target;
                ImmediateFuture result = ImmediateFuture.NULL;
                // On a released session the task is skipped and no result is sent, but
                // ImmediateFuture.NULL is still returned in both cases.
                if (!sessionImpl.isReleased()) {
                    playerTask.run(sessionImpl.playerWrapper, controller);
                    // A SessionResult with code 0 is sent back under the caller's sequence number
                    // so the controller can complete its pending call.
                    MediaSessionStub.sendSessionResult(controller, sequenceNumber, new SessionResult(0));
                }
                return result;
        }
    }

    @Override
    public final void onComplete(Task task) {
        com.my.tracker.obfuscated.AsyncRequest.CompletionHandler.handle((com.my.tracker.obfuscated.AsyncRequest.Receiver) this.target, task);
    }

    @Override
    public final void onSkuDetailsResponse(BillingResult billingResult, List list) {
        com.my.tracker.obfuscated.SkuDetailsRequest.onSkuDetails((com.my.tracker.obfuscated.SkuDetailsRequest) this.target, billingResult, list);
    }

    @Override
    public final void onSuccess(Object obj) {
        // Kind 15 passes the app-set-id info to the platform object in target; any other kind
        // hands the raw result to the fetcher with target as its callback.
        switch (this.kind) {
            case 15 :
                com.vungle.ads.internal.platform.AndroidPlatform.onAppSetIdInfo((com.vungle.ads.internal.platform.AndroidPlatform) this.target, (AppSetIdInfo) obj);
                return;
            default :
                AppSetIdFetcher.onResult((AppSetIdCallback) this.target, obj);
                return;
        }
    }

    @Override
    public final void run() {
        // Runnable dispatch: kind 2 checks for a card change in the recycler view, 6 handles a
        // session token, 8 finishes playback, 10 closes the activity, and any other kind notifies
        // the slider presenter's listener.
        switch (this.kind) {
            case 2 :
                PromoCardRecyclerView.checkCardChange((PromoCardRecyclerView) this.target);
                return;
            case 6 :
                ((SessionToken) this.target).handle();
                return;
            case 8 :
                ((PlaybackController) this.target).onFinished();
                return;
            case 10 :
                ((MyTargetActivity) this.target).finish();
                return;
            default :
                SliderPresenter.notifyListener((SliderPresenter) this.target);
                return;
        }
    }
}
