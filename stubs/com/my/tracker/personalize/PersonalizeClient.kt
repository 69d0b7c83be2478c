// Stand-in for the myTracker personalize client: personalization is not available, so a request
// ends at once with no result.
package com.my.tracker.personalize

import android.os.Handler

class PersonalizeRequest

class PersonalizeApiClient {
    fun interface OnCompleteListener {
        fun onComplete(result: String?, error: String?)
    }

    companion object {
        @JvmStatic
        fun b(client: PersonalizeApiClient, url: String, request: PersonalizeRequest, handler: Handler, listener: OnCompleteListener) {
            handler.post { listener.onComplete(null, "Personalization is not available") }
        }

        @JvmStatic fun a(client: PersonalizeApiClient, listener: OnCompleteListener, request: PersonalizeRequest, error: String) {}

        @JvmStatic fun c(client: PersonalizeApiClient, listener: OnCompleteListener, request: PersonalizeRequest, response: PersonalizeResponse) {}
    }
}
