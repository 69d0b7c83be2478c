/*
 * Holds one deferred action, chosen by kind, with an index and a payload. It implements three
 * callback interfaces, so one object can run as a controller task, a listener event or a view
 * action. As a controller task it updates layout state on a ControllerImpl or forwards a custom
 * command, then passes the listener's future back with index through sendResultWhenReady. As a
 * listener event it reports a timeline or media item change, and as a view action it moves a side
 * sheet to the state given by index. Each method casts payload to the type its kind expects.
 */
package app.dispatch;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewParent;

import androidx.media3.common.MediaItem;

import sheet.SideSheetBehavior;

import app.tasks.ResultFuture;
import collect.ImmutableList;
import collect.MediaItemList;
import compat.ViewRegistry;
import core.PlayerListener;
import mediasession.ControllerImpl;
import mediasession.ControllerListener;
import mediasession.ControllerTask;
import mediasession.SessionCommand;
import mediasession.SessionController;
import androidx.media3.common.util.Assertions;
import util.ListenerEvent;
import viewaction.ViewAction;

import java.lang.ref.Reference;
import java.util.List;
import java.util.WeakHashMap;

public final class TaskDispatcher implements ListenerEvent, ViewAction, ControllerTask {

    public final int index;

    public final int kind;
    
    public final Object payload;

    /**
     * Every branch acts only while connected, and asserts that it runs on the controller's
     * application looper, so callers must be on that thread.
     */
    public final void execute(ControllerImpl controllerImpl) {
        switch (kind) {
            // Kind 3 replaces the button preferences with a copy of the payload, then recomputes
            // preferences and layout from it and the current custom layout.
            case 3:
                ImmutableList list = (ImmutableList) payload;
                SessionController controller = controllerImpl.controller;
                if (controllerImpl.isConnected()) {
                    MediaItemList previousPreferences = controllerImpl.resolvedPreferences;
                    MediaItemList previousLayout = controllerImpl.resolvedLayout;
                    controllerImpl.buttonPreferences = ImmutableList.copyOf(list);
                    controllerImpl.resolvedPreferences = ControllerImpl.resolvePreferences(list, controllerImpl.customLayout, controllerImpl.sessionCommands,
                            controllerImpl.playerCommands, controllerImpl.layoutOptions);
                    controllerImpl.resolvedLayout = ControllerImpl.resolveLayout(controllerImpl.resolvedPreferences, controllerImpl.customLayout, controllerImpl.layoutOptions,
                            controllerImpl.sessionCommands, controllerImpl.playerCommands);
                    // Snapshots taken before the update mean onLayoutChanged is called only when
                    // the resolved preferences differ from the previous ones.
                    boolean preferencesUnchanged = controllerImpl.resolvedPreferences.equals(previousPreferences);
                    boolean layoutUnchanged = controllerImpl.resolvedLayout.equals(previousLayout);
                    controller.getClass();
                    Assertions.checkState(Looper.myLooper() == controller.applicationHandler.getLooper());
                    ControllerListener listener = controller.listener;
                    // Within this branch the listener's future is passed on with index whether or
                    // not anything changed.
                    ResultFuture future = listener.onSetLayout(controller, controllerImpl.resolvedLayout);
                    if (!preferencesUnchanged) {
                        listener.onLayoutChanged();
                    }
                    controllerImpl.sendResultWhenReady(index, future);
                }
                break;
            // Kind 4 mirrors kind 3: the payload becomes the custom layout and is combined with
            // the existing button preferences.
            case 4:
                List list2 = (List) payload;
                SessionController controller2 = controllerImpl.controller;
                if (controllerImpl.isConnected()) {
                    MediaItemList previousPreferences2 = controllerImpl.resolvedPreferences;
                    MediaItemList previousLayout2 = controllerImpl.resolvedLayout;
                    controllerImpl.customLayout = ImmutableList.copyOf(list2);
                    controllerImpl.resolvedPreferences = ControllerImpl.resolvePreferences(controllerImpl.buttonPreferences, list2, controllerImpl.sessionCommands,
                            controllerImpl.playerCommands, controllerImpl.layoutOptions);
                    controllerImpl.resolvedLayout = ControllerImpl.resolveLayout(controllerImpl.resolvedPreferences, list2, controllerImpl.layoutOptions,
                            controllerImpl.sessionCommands, controllerImpl.playerCommands);
                    boolean preferencesUnchanged2 = controllerImpl.resolvedPreferences.equals(previousPreferences2);
                    boolean layoutUnchanged2 = controllerImpl.resolvedLayout.equals(previousLayout2);
                    controller2.getClass();
                    Assertions.checkState(Looper.myLooper() == controller2.applicationHandler.getLooper());
                    ControllerListener listener2 = controller2.listener;
                    ResultFuture future2 = listener2.onSetLayout(controller2, controllerImpl.resolvedLayout);
                    if (!preferencesUnchanged2) {
                        listener2.onLayoutChanged();
                    }
                    controllerImpl.sendResultWhenReady(index, future2);
                }
                break;
            // Kind 5 and any other kind treat payload as a custom command and return the
            // listener's result under index.
            default:
                SessionCommand sessionCommand = (SessionCommand) payload;
                SessionController controller3 = controllerImpl.controller;
                if (controllerImpl.isConnected()) {
                    controller3.getClass();
                    Assertions.checkState(Looper.myLooper() == controller3.applicationHandler.getLooper());
                    controllerImpl.sendResultWhenReady(index, controller3.listener.onCustomCommand(sessionCommand));
                }
        }
    }

    @Override
    public final void invoke(Object o) {
        PlayerListener playerListener = (PlayerListener) o;
        switch (kind) {

            // index is passed as the listener's second argument for both events.
            case 0:
                final PlaybackState playbackState = (PlaybackState) payload;
                playerListener.onTimelineChanged(playbackState.timeline, index);
                break;

            default:
                final MediaItem mediaItem = (MediaItem) payload;
                playerListener.onMediaItemTransition(mediaItem, index);
        }
    }

    @Override
    public final boolean perform(final View view) {
        final SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) payload;
        int l = index;
        // index is the requested state. Values 1 and 2 throw IllegalArgumentException with a
        // message naming STATE_DRAGGING or STATE_SETTLING, and every other value is applied and
        // returns true.
        if (l != 1 && l != 2) {
            final Reference weakReference = sideSheetBehavior.p;
            // Without a live referenced view, the state goes straight to s.
            if (weakReference == null || weakReference.get() == null) {
                sideSheetBehavior.s(l);
            } else {
                final StateRunnable stateRunnable = new StateRunnable(l, 1, sideSheetBehavior);
                final View view2 = (View) sideSheetBehavior.p.get();
                final ViewParent parent = view2.getParent();
                // While the parent has a layout request pending and the view is attached, the
                // state change is posted to the view. Otherwise it runs at once.
                if (parent != null && parent.isLayoutRequested()) {
                    final WeakHashMap weakHashMap = ViewRegistry.views;
                    if (view2.isAttachedToWindow()) {
                        view2.post(stateRunnable);
                        return true;
                    }
                }
                stateRunnable.run();
            }
            return true;
        } else {
            throw new IllegalArgumentException(
                    com.google.android.gms.measurement.internal.a_2
                            .j(new StringBuilder("STATE_"),
                                    l == 1 ? "DRAGGING" : "SETTLING",
                                    " should not be set externally."));
        }
    }

    public TaskDispatcher(final int index, int kind, Object payload) {
        this.kind = kind;
        this.index = index;
        this.payload = payload;
    }

    /**
     * Sets the same fields as the first constructor, with the arguments in another order and a
     * MediaItemList payload.
     */
    public TaskDispatcher(final int index, final MediaItemList payload, final int kind) {
        this.kind = kind;
        this.index = index;
        this.payload = payload;
    }

    /**
     * Builds a kind 5 task, which execute sends to its default custom-command branch.
     */
    public TaskDispatcher(final int index, final SessionCommand command, final Bundle extras) {
        kind = 5;
        this.index = index;
        payload = command;
    }

}
