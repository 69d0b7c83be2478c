// Stand-in for the Unity Ads SDK (not served here): the shrunk members that DispatchRunnable calls. No job reaches them: plain bodies.
package com.unity3d.services.core.properties

import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.ads.UnityAds

object SdkProperties {
    fun a(listener: IUnityAdsInitializationListener, error: UnityAds.UnityAdsInitializationError, message: String) {}
}
