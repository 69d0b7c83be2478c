// Stand-in for the Unity Ads web view container: there is no ad player, so it handles no touch.
package com.unity3d.ads.adplayer

import android.view.MotionEvent
import android.view.View

class AndroidWebViewContainer {
    companion object {
        @JvmStatic fun a(container: AndroidWebViewContainer, view: View, event: MotionEvent) = false
    }
}
