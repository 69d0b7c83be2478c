// Stand-in for the myTracker offer request (not served here): the shrunk members that app.media.DispatchRunnable and app.dispatch.TaskRunnable call. No job reaches them: plain bodies.
package com.my.tracker.recsys

class OfferRequest {
    fun interface OnCompleteListener { fun onComplete(offers: List<*>?, error: String?) }

    companion object {
        @JvmStatic fun c(request: OfferRequest) {}
        fun b(listener: OnCompleteListener, request: OfferRequest, offers: List<*>, error: String) {}
    }
}
