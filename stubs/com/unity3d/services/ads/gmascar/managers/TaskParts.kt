// Stand-in for the Unity Ads SCAR bidding manager task (not served here). No bid, no ad.
package com.unity3d.services.ads.gmascar.managers

class BiddingBaseManager {
    companion object {
        @JvmStatic fun c(manager: BiddingBaseManager) {}
    }
}
