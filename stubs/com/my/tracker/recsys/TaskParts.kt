// Stand-in for the myTracker SDK's offer request task (not served here). Nothing is requested.
package com.my.tracker.recsys

class OfferRequest {
    companion object {
        @JvmStatic fun c(request: OfferRequest) {}
    }
}
