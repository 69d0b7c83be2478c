// Stand-in for the Unity Ads SDK (not served here): the shrunk members that DispatchRunnable calls. No job reaches them: plain bodies.
package com.unity3d.ads

interface IUnityAdsInitializationListener

class UnityAds {
    enum class UnityAdsLoadError { INTERNAL_ERROR }
    enum class UnityAdsInitializationError { INTERNAL_ERROR }
}
