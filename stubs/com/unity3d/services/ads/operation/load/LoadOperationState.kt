// Stand-in for the Unity Ads SDK (not served here): the shrunk members that DispatchRunnable calls. No job reaches them: plain bodies.
package com.unity3d.services.ads.operation.load

class LoadOperationState {
    companion object {
        fun b(state: LoadOperationState, error: com.unity3d.ads.UnityAds.UnityAdsLoadError, message: String) {}
    }
}
