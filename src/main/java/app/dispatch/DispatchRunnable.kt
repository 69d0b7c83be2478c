/*
 * Defers one of 30 branches, chosen by type, until run executes, each working on the three
 * captured arguments in order. Every branch casts the arguments to the types its target expects,
 * so a mismatch between type and arguments fails with ClassCastException when run executes, not at
 * construction. Type 0 rebuilds a playback period queue and its tracker state, type 1 forwards an
 * error to an event collector, and most higher types pass the arguments unchanged to static or
 * instance methods. Any type other than 0 through 28, negative ones included, reaches the final
 * default branch.
 */
package app.dispatch

import android.content.Context
import android.util.Pair
import android.view.View
import android.webkit.ValueCallback
import androidx.media3.exoplayer.source.MediaSource
import com.google.android.gms.common.util.BiConsumer
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore
import com.google.firebase.perf.session.PerfSession
import com.google.firebase.perf.session.SessionManager
import com.google.firebase.perf.transport.TransportManager
import com.google.firebase.perf.v1.ApplicationProcessState
import com.google.firebase.perf.v1.GaugeMetric
import com.google.firebase.perf.v1.NetworkRequestMetric
import com.google.firebase.perf.v1.TraceMetric
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler
import com.my.target.common.MyTargetConfig
import com.my.target.ea_2
import com.my.target.nativeads.banners.NativeBanner
import com.my.target.nativeads.banners.NativePromoBanner
import com.my.target.o7_2
import com.my.target.q6_2
import com.my.target.r2_2
import com.my.target.s5_2
import com.my.target.z2_2
import com.my.target.z6_2
import com.my.tracker.campaign.CampaignService
import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.ads.UnityAds
import com.unity3d.services.ads.operation.load.LoadOperationState
import com.unity3d.services.core.properties.SdkProperties
import com.unity3d.services.core.webview.WebView
import com.vungle.ads.internal.load.`d_2$a`
import com.vungle.ads.internal.load.`f_2$a`
import com.dalbebex.RadioUrl.core.dialogs.FindStationDialog
import java.io.File

/**
 * Runs one of several deferred calls, picked by [type], with up to three captured arguments.
 */
class DispatchRunnable(
    @JvmField val type: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?
) : Runnable {

    override fun run() {
        when (type) {
            0 -> {
                // first is the host whose collector owns the tracker and player, second builds the
                // new period list, and third is the reading period id, which may be null only when
                // that list is empty.
                val host = first as PlaybackHost
                val builder = second as collect.ListBuilder
                val readingPeriodId = third as MediaSource.MediaPeriodId?
                val collector = host.collector
                // Built once; the same list fills the frozen queue and supplies the playing
                // period.
                val periods = builder.build()
                val tracker = collector.queueTracker
                // The !! checks throw if the collector has no player or tracker, before any
                // tracker state changes.
                val player = collector.player!!
                tracker!!.queue = collect.FrozenList.copyOf(periods)
                // With an empty list the playing and reading ids keep their earlier values and
                // only the queue is replaced; with periods A, B, C and reading id R, playing
                // becomes A and reading becomes R.
                if (!periods.isEmpty()) {
                    tracker.playingPeriodId = periods.get(0) as MediaSource.MediaPeriodId?
                    tracker.readingPeriodId = readingPeriodId!!
                }
                // Filled only when absent, and only after the queue and playing id are set,
                // because findCurrentPeriod reads both along with the tracker's period.
                if ((tracker.currentPeriodId as MediaSource.MediaPeriodId?) == null) {
                    tracker.currentPeriodId = tracking.PeriodQueueTracker.findCurrentPeriod(
                        player,
                        tracker.queue as collect.FrozenList?,
                        tracker.playingPeriodId as MediaSource.MediaPeriodId?,
                        tracker.period as media.Period?
                    )
                }
                // Runs last so the timeline update sees the queue and period ids set above.
                tracker.updateTimeline(player.currentTimeline)
            }
            1 -> {
                val host = first as ErrorEventHost
                // The pair's first element must be an Int and its second a period id or null; they
                // become the first two onError arguments, followed by the exception.
                val pair = second as Pair<*, *>
                val error = third as Exception
                (host.owner.listener as analytics.EventCollector).onError(
                    pair.first as Int,
                    pair.second as MediaSource.MediaPeriodId?,
                    error
                )
            }
            2 -> {
                val controller = first as androidx.fragment.app.n_2
                val view = second as View
                val animationInfo = third as androidx.fragment.app.i_2
                // The view's transition is ended before the third argument's method runs.
                controller.a.endViewTransition(view)
                animationInfo.a()
            }
            // Types 3 to 7 call a static method that takes the receiver as its first parameter and
            // the other two arguments after it.
            3 -> CrashlyticsCore.i(first as CrashlyticsCore, second as Throwable, third as Map<String, String>)
            4 -> SessionManager.a(first as SessionManager, second as Context, third as PerfSession)
            5 -> TransportManager.f(first as TransportManager, second as GaugeMetric, third as ApplicationProcessState)
            6 -> TransportManager.c(first as TransportManager, second as TraceMetric, third as ApplicationProcessState)
            7 -> TransportManager.d(first as TransportManager, second as NetworkRequestMetric, third as ApplicationProcessState)
            // Hands the consumer, key and container, in that order, to the handler's static
            // method.
            8 -> ConfigGetParameterHandler.a(first as BiConsumer<String, ConfigContainer>, second as String, third as ConfigContainer)
            9 -> com.monetization.ads.mediation.banner.d_2.b(
                first as com.monetization.ads.mediation.banner.d_2,
                second as View,
                third as com.monetization.ads.mediation.banner.d_2.a_2
            )
            // Types 10 to 14 call an instance method on the first argument with the other two as
            // parameters.
            10 -> (first as ea_2).a(second as String, third as Context)
            11 -> (first as com.my.target.l_2).a(second as com.my.target.q_2, third as com.my.target.m_2)
            12 -> (first as com.my.target.l_2).b(second as s5_2, third as Context)
            13 -> (first as com.my.target.o1_2).c(second as MyTargetConfig, third as Context)
            14 -> (first as o7_2).a(second as z6_2, third as Context)
            // Types 15 and 16 reach the same static name with a String first; the second
            // argument's type picks the overload.
            15 -> q6_2.a(first as String, second as NativeBanner, third as Context)
            16 -> q6_2.a(first as String, second as NativePromoBanner, third as Context)
            17 -> (first as r2_2).c(second as s5_2, third as Context)
            18 -> z2_2.c(first as z2_2, second as s5_2, third as Context)
            // Types 19 and 20 pass an error value and a string along with the state or listener.
            19 -> LoadOperationState.b(first as LoadOperationState, second as UnityAds.UnityAdsLoadError, third as String)
            20 -> SdkProperties.a(first as IUnityAdsInitializationListener, second as UnityAds.UnityAdsInitializationError, third as String)
            21 -> WebView.a(first as WebView, second as String, third as ValueCallback<String>)
            22 -> com.vungle.ads.internal.downloader.h_2.a(
                first as com.vungle.ads.internal.downloader.h_2,
                second as com.vungle.ads.internal.downloader.i_2,
                third as com.vungle.ads.internal.downloader.g_2
            )
            // Types 23 and 24 call two static methods on the same holder, one taking a Throwable
            // and the other the request info second.
            23 -> `d_2$a`.a(first as com.vungle.ads.internal.load.d_2, second as Throwable, third as adrequest.RequestInfo)
            24 -> `d_2$a`.b(first as com.vungle.ads.internal.load.d_2, second as adrequest.RequestInfo, third as com.vungle.ads.internal.network.d_2)
            // All three arguments are Files here, so their order alone decides their roles.
            25 -> `f_2$a`.b(first as File, second as File, third as File)
            26 -> `f_2$a`.a(first as com.vungle.ads.internal.downloader.a_2, second as com.vungle.ads.internal.downloader.i_2, third as File)
            27 -> com.vungle.ads.internal.network.e_2.b(first as com.vungle.ads.internal.network.e_2, second as String, third as String)
            // The dialog is passed explicitly to handleSearchResult, followed by the string result
            // and the context.
            28 -> FindStationDialog.handleSearchResult(first as FindStationDialog, second as String, third as Context)
            else -> CampaignService.a(first as CampaignService, second as String, third as com.unity3d.services.banners.a_2)
        }
    }
}
