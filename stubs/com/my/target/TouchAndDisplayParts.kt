// Stand-in for the myTarget ad SDK's touch handlers: there are no ads, so no touch is handled.
package com.my.target

import android.view.MotionEvent
import android.view.View

class e0_2 {
    class e_2

    companion object {
        @JvmStatic fun a(handler: e_2, view: View, event: MotionEvent) = false
    }
}

class n9_2 {
    fun a(view: View, event: MotionEvent) = false
}

class z5_2 {
    class b_2

    companion object {
        @JvmStatic fun a(handler: b_2, view: View, event: MotionEvent) = false
    }
}

// The myTarget SDK's loading and display parts that its shared callback reaches: with no ads,
// each has a plain body.
interface ContextTask { fun onContextReady(context: android.content.Context) }
open class AdSection
class AppwallSection : AdSection()
class NativeBannerSection : AdSection()
class StandardSection : AdSection()
class LoadingError(@JvmField val message: String)
interface SectionLoader { fun onResult(section: StandardSection, error: LoadingError?) }
interface VisibilityChecker { fun onChanged(visible: Boolean); interface Listener { fun onChanged(visible: Boolean) } }
interface StateTimer { fun proceed(); interface Listener { fun proceed() } }
interface PlaybackController { fun onFinished() }
interface SessionToken { fun handle() }
class MediaView { interface Callback { fun complete() } }
class SliderPresenter {
    interface View { interface Listener }
    companion object { @JvmStatic fun notifyListener(presenter: SliderPresenter) {} }
}
class CardScroller { interface Listener { fun run() } }
class AdFactory { interface Listener { fun onResult(section: AdSection, error: LoadingError?) } }
class ClickHandler { interface Listener { fun onContextReady(context: android.content.Context) } }
class AdController { interface Listener }
class CloseController { interface Listener }
class WebViewClientBridge { interface Listener }
class CountdownTimer { interface Listener }
class VideoController { interface Listener { fun complete() } }
