// Stand-in for the myTracker SDK (not served here): the shrunk members that DispatchRunnable calls. No job reaches them: plain bodies.
package com.my.tracker.campaign

class CampaignService {
    companion object {
        fun a(service: CampaignService, value: String, banner: com.unity3d.services.banners.a_2) {}
    }
}
