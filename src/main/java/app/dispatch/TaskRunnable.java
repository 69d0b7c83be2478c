/*
 * Runs one of many posted actions on target, chosen by kind, so one Runnable type can carry
 * unrelated work onto a handler or executor. Each branch casts target to the type it expects, so a
 * kind that does not match its target fails with ClassCastException when run. The lower kinds act
 * on player, audio, lifecycle, analytics and side-sheet state. Kinds 6 to 28 forward to a single
 * method on their target, and kind 29 or any other value takes the default branch.
 */
package app.dispatch;

import android.content.Context;

import androidx.media3.common.Player;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

import sheet.SideSheetBehavior;
import com.google.firebase.installations.FirebaseInstallations;
import com.my.target.bb_2;
import com.my.target.common.MyTargetContentProvider;
import com.my.target.common.views.StarsRatingView;
import com.my.target.i8_2;
import com.my.target.o2_2;
import com.my.target.t4_2;
import com.my.target.w2_2;
import com.my.target.y8_2;
import com.my.target.ya;
import com.my.tracker.recsys.OfferRequest;
import com.startapp.sdk.internal.bi_2;
import com.startapp.sdk.internal.v7_2;
import com.unity3d.ads.IUnityAdsTokenListener;
import com.unity3d.services.ads.UnityAdsImplementation;
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager;
import com.unity3d.services.ads.operation.show.ShowOperationState;

public final class TaskRunnable implements Runnable {

    public final int kind;

    public final Object target;
    
    @Override
    public final void run() {
        switch (kind) {

            case 0:

                final NoisyReceiver receiver = (NoisyReceiver) target;
                // A noisy broadcast handled after the manager unregistered is ignored. Otherwise
                // play-when-ready is cleared with the noisy-audio reason.
                if (receiver.manager.registered) {
                    receiver.listener.player.updatePlayWhenReady(Player.PLAY_WHEN_READY_CHANGE_REASON_AUDIO_BECOMING_NOISY, false);
                }
                break;

            case 1:

                final PlayerImpl playerImpl = (PlayerImpl) target;
                final requests.QueryRequest queryRequest = playerImpl.queryRequest;
                final Context context = playerImpl.context;
                int i = util.DeviceInfo.sdkInt;
                // The new audio session id is stored on the request and also passed, boxed, to a
                // kind 7 DispatchRunnable posted on the request's executor.
                Integer num =
                        (Integer) (queryRequest.sessionId = audio.AudioServices.getAudioManager(context).generateAudioSessionId());
                ((util.TaskExecutor) queryRequest.executor)
                        .post(new callbacks.DispatchRunnable(
                                7,
                                queryRequest, num));
                break;

            case 2:

                final TargetMessage message = (TargetMessage) target;
                try {
                    // acquires the message's monitor before delivering it
                    synchronized (message) {
                    }
                    // A message cancelled after posting is not delivered. The message is marked
                    // processed even if handling throws. The break sits inside the try, and a
                    // PlaybackFailure is logged and rethrown unchecked, so this case never falls
                    // into case 3.
                    if (message.isCanceled()) {
                        break;
                    }
                    try {
                        message.target.handleMessage(message.type, message.payload);
                        break;
                    } finally {
                        message.markAsProcessed(true);
                    }
                } catch (final PlaybackFailure e) {
                    androidx.media3.common.util.Log.e("ExoPlayerImplInternal",
                            "Unexpected error delivering message on external thread.", e);
                    throw new RuntimeException(e);
                }

            case 3:

                final androidx.lifecycle.l0_2 lifecycleOwner = (androidx.lifecycle.l0_2) target;
                androidx.lifecycle.y_2 registry = lifecycleOwner.g;
                // ON_PAUSE is passed to registry.c only when c is zero, which also sets d. ON_STOP
                // follows only when b is zero and d is true, and then e is set. The return there
                // ends run the same way the break would.
                if (lifecycleOwner.c == 0) {
                    lifecycleOwner.d = true;
                    registry.c(androidx.lifecycle.o_2.ON_PAUSE);
                }
                if (lifecycleOwner.b == 0 && lifecycleOwner.d) {
                    registry.c(androidx.lifecycle.o_2.ON_STOP);
                    lifecycleOwner.e = true;
                    return;
                }
                break;

            case 4:

                final app.player.PlayerTrack playerTrack = (app.player.PlayerTrack) target;
                playerTrack.sendEvent(playerTrack.currentEventTime(),
                        AnalyticsListener.EVENT_PLAYER_RELEASED, new ResponseAdapter(25));
                playerTrack.listeners.flushEvents();
                break;

            case 5:

                final sheet.SettleTracker settleTracker = (sheet.SettleTracker) target;
                settleTracker.pending = false;
                SideSheetBehavior sideSheet = (SideSheetBehavior) settleTracker.behavior;
                drag.DragHelper viewDragHelper = sideSheet.i;
                // While the drag helper keeps settling, the tracker continues toward targetState.
                // Once it stops, s receives targetState only when h equals 2.
                if (viewDragHelper != null && viewDragHelper.continueSettling()) {
                    settleTracker.continueSettlingTo(settleTracker.targetState);
                } else if (sideSheet.h == 2) {
                    sideSheet.s(settleTracker.targetState);
                    break;
                }
                break;

            // Kinds 6 to 28 each forward to one method of their target and do nothing else here.
            case 6:

                StarsRatingView.a((StarsRatingView) target);
                break;

            case 7:

                jobs.ScheduledJob.execute((jobs.ScheduledJob) target);
                break;

            case 8:

                final app.media.PlaybackTimer playbackTimer = (app.media.PlaybackTimer) target;
                long elapsed = playbackTimer.elapsed;
                // Once elapsed reaches 300000, the owning controller is flagged for a refresh and
                // elapsed restarts from zero. Below that, nothing changes.
                if (elapsed >= 300000L) {
                    ((app.media.PlaybackController) playbackTimer.host.owner).refreshRequested = true;
                    playbackTimer.elapsed = 0L;
                }
                break;

            case 9:

                FirebaseInstallations.d((FirebaseInstallations) target);
                break;

            case 10:

                com.monetization.ads.mediation.banner.e_2.b((com.monetization.ads.mediation.banner.d_2) target);
                break;

            case 11:

                ((bb_2) target).b();
                break;

            case 12:

                MyTargetContentProvider.a((MyTargetContentProvider) target);
                break;

            case 13:
                ((com.my.target.h0_2) target).c();
                break;

            case 14:
                ((i8_2) target).f();
                break;

            case 15:
                ((o2_2) target).b();
                break;

            case 16:
                ((t4_2) target).q();
                break;

            case 17:
                ((w2_2) target).a();
                break;

            case 18:
                ((y8_2) target).b();
                break;

            case 19:
                ((ya) target).a();
                break;

            case 20:
                ((com.my.tracker.obfuscated.b0_2) target).a();
                break;

            case 21:
                com.my.tracker.obfuscated.c_2.b((com.my.tracker.obfuscated.c_2) target);
                break;

            case 22:
                com.my.tracker.obfuscated.d0_2.a((com.my.tracker.obfuscated.d0_2) target);
                break;

            case 23:
                com.my.tracker.obfuscated.p_2.l((com.my.tracker.obfuscated.p_2) target);
                break;

            case 24:
                OfferRequest.c((OfferRequest) target);
                break;

            case 25:
                ((bi_2) target).a();
                break;

            case 26:
                ((v7_2) target).c();
                break;

            case 27:
                UnityAdsImplementation.a((IUnityAdsTokenListener) target);
                break;

            case 28:
                BiddingBaseManager.c((BiddingBaseManager) target);
                break;

            // Kind 29 and any unmatched kind land here, so an unexpected kind still casts target
            // to this branch's type.
            default:
                ShowOperationState.a((ShowOperationState) target);
        }
    }

    /**
     * internalPlayer is not stored; only the message is kept as target.
     */
    public TaskRunnable(InternalPlayer internalPlayer, TargetMessage targetIn) {
        kind = 2;
        target = targetIn;
    }

    /**
     * kind must match the type of targetIn that its branch of run expects.
     */
    public TaskRunnable(Object targetIn, final int kind) {
        this.kind = kind;
        target = targetIn;
    }

}
