// Stand-in for the Unity Ads token listener (not served here).
package com.unity3d.ads

interface IUnityAdsTokenListener
