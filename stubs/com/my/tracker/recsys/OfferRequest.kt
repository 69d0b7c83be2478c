// Stand-in for the myTracker offer request (not served here): the shrunk member that app.media.DispatchRunnable calls. No job reaches them: plain bodies.
package com.my.tracker.recsys

class OfferRequest {
    fun interface OnCompleteListener { fun onComplete(offers: List<*>?, error: String?) }

    companion object {
        fun b(listener: OnCompleteListener, request: OfferRequest, offers: List<*>, error: String) {}
    }
}
