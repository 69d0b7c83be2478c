/*
 * A single callback object that implements many unrelated listener and continuation interfaces and
 * forwards each call to a static helper in another library. The int kind, fixed at construction,
 * chooses which helper a method calls where it has several targets; methods with one target ignore
 * it. The same kind value means different things in different methods, so a caller must choose the
 * kind that fits the interface through which the instance will be used. For example, kind 16 only
 * selects a branch in then(Object), and every other method sends it to its default or else branch.
 */
package app.player;

import android.content.Context;
import android.view.View;

import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;
import com.google.firebase.perf.v1.PerfMetric;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.my.tracker.obfuscated.t_2;
import com.unity3d.services.ads.token.INativeTokenGeneratorListener;
import com.unity3d.services.ads.token.InMemoryTokenStorage;
import com.unity3d.services.core.webview.bridge.IInvocationCallbackInvoker;
import com.unity3d.services.core.webview.bridge.Invocation;
import com.unity3d.services.core.webview.bridge.SharedInstances;
import com.yandex.mobile.ads.mediation.mintegral.mii;
import com.yandex.mobile.ads.mediation.mytarget.mti;
import com.yandex.mobile.ads.mediation.nativeads.vua;

import java.io.InputStream;
import java.io.ObjectInputStream;
import java.util.List;

import t9.j0_2;

public final class MultiCallbackHandler implements ListenerSet.Event<Object>, LibraryVersionComponent.VersionExtractor, OnFailureListener, k7.e_2, Continuation, SuccessContinuation, PurchasesUpdatedListener, INativeTokenGeneratorListener, IInvocationCallbackInvoker, com.vungle.ads.internal.util.f_2, com.yandex.mobile.ads.mediation.mintegral.h_2, com.yandex.mobile.ads.mediation.mytarget.h_2, com.yandex.mobile.ads.mediation.vungle.c_2, s9.e_2, Consumer<Object>, f2.n_2 {
    /**
     * Selector read by a, apply, extract, invoke and both then methods; it never changes after
     * construction.
     */
    public final int kind;

    public MultiCallbackHandler(int kind) {
        this.kind = kind;
    }

    /**
     * Kinds 23 and 24 choose mii.d and mii.c, 25 chooses mti.b, and any other value, including 0,
     * falls to vua.b.
     */
    @Override
    public final View a(Context context) {
        switch (this.kind) {
            case 23:
                return mii.d(context);
            case 24:
                return mii.c(context);
            case 25:
                return mti.b(context);
            default:
                return vua.b(context);
        }
    }

    /**
     * Ignores kind; every consumed object must be an f2.l_2, or the cast throws.
     */
    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object obj) {
        ((f2.l_2) obj).a();
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.kind;
        // Kind 11 passes a CrashlyticsReport to DataTransportCrashlyticsReportSender.a, and kinds
        // 14 and 15 turn a messaging extension or a perf metric into bytes. Any other kind passes
        // field b of a q2.h_2 to j0_2.s. The argument's type must match the kind, or the cast
        // fails.
        if (i == 11) {
            return DataTransportCrashlyticsReportSender.a((CrashlyticsReport) obj);
        }
        if (i != 14) {
            return i != 15 ? j0_2.s(((q2.h_2) obj).b) : ((PerfMetric) obj).toByteArray();
        }
        return ((MessagingClientEventExtension) obj).toByteArray();
    }

    @Override // com.google.firebase.platforminfo.LibraryVersionComponent.VersionExtractor
    public final String extract(Object obj) {
        Context context = (Context) obj;
        // The argument must be a Context; kinds 6, 7 and 8 map to c, b and d, and any other kind
        // maps to a.
        switch (this.kind) {
            case 6:
                return FirebaseCommonRegistrar.c(context);
            case 7:
                return FirebaseCommonRegistrar.b(context);
            case 8:
                return FirebaseCommonRegistrar.d(context);
            default:
                return FirebaseCommonRegistrar.a(context);
        }
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // All three branches only cast to AnalyticsCollector, which throws ClassCastException for
        // another type, and call getClass, which throws NullPointerException on null.
        switch (this.kind) {
            case 0:
                AnalyticsCollector analyticsCollector = (AnalyticsCollector) obj;
                analyticsCollector.getClass();
                return;
            case 1:
                AnalyticsCollector analyticsCollector2 = (AnalyticsCollector) obj;
                analyticsCollector2.getClass();
                return;
            default:
                AnalyticsCollector analyticsCollector3 = (AnalyticsCollector) obj;
                analyticsCollector3.getClass();
                return;
        }
    }

    /**
     * This callback and the single-target ones after it ignore kind and pass their argument
     * straight to one static helper.
     */
    @Override // com.unity3d.services.core.webview.bridge.IInvocationCallbackInvoker
    public final void invokeCallback(Invocation invocation) {
        SharedInstances.a(invocation);
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        FirebaseCrashlytics.a(exc);
    }

    @Override // com.android.billingclient.api.PurchasesUpdatedListener
    public final void onPurchasesUpdated(BillingResult billingResult, List list) {
        t_2.e(billingResult, list);
    }

    @Override // com.unity3d.services.ads.token.INativeTokenGeneratorListener
    public final void onReady(String str) {
        InMemoryTokenStorage.a(str);
    }

    @Override // com.vungle.ads.internal.util.f_2
    public final ObjectInputStream provideObjectInputStream(InputStream inputStream) {
        return com.vungle.ads.internal.util.g_2.a(inputStream);
    }

    /**
     * Empty, because the only state is kind and there is nothing to release.
     */
    @Override
    public final void release() {
    }

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public final Task then(Object obj) {
        // Kinds 16 and 17 call g and d; any other kind calls f with a fetch response, so only kind
        // 17 expects a ConfigContainer.
        switch (this.kind) {
            case 16:
                return FirebaseRemoteConfig.g((ConfigFetchHandler.FetchResponse) obj);
            case 17:
                return FirebaseRemoteConfig.d((ConfigContainer) obj);
            default:
                return FirebaseRemoteConfig.f((ConfigFetchHandler.FetchResponse) obj);
        }
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        int i = this.kind;
        // Kind 12 calls d; every other kind, including 0, calls c.
        if (i != 12) {
            return FcmBroadcastProcessor.c(task);
        }
        return FcmBroadcastProcessor.d(task);
    }
}
