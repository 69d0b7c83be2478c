// Stand-in for the Unity Ads implementation's token task (not served here). No token, no ad.
package com.unity3d.services.ads

class UnityAdsImplementation {
    companion object {
        @JvmStatic fun a(listener: com.unity3d.ads.IUnityAdsTokenListener) {}
    }
}
