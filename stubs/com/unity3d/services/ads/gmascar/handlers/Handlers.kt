// Stand-in for the Unity Ads SCAR ad handlers: only their types are passed along.
package com.unity3d.services.ads.gmascar.handlers

class ScarInterstitialAdHandler
class ScarBannerAdHandler
class ScarRewardedAdHandler
