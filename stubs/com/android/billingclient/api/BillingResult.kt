// Stand-in for Play Billing's result value (a response code and debug message); billing is not available here.
package com.android.billingclient.api

class BillingResult(val responseCode: Int, val debugMessage: String) {
    class Builder {
        private var responseCode = 0
        private var debugMessage = ""
        fun setResponseCode(code: Int) = apply { responseCode = code }
        fun setDebugMessage(message: String) = apply { debugMessage = message }
        fun build() = BillingResult(responseCode, debugMessage)
    }

    companion object {
        @JvmStatic fun newBuilder() = Builder()
    }
}
