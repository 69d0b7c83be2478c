// Stand-in for the myTracker SDK (not served here): the shrunk members that the merged callback classes and app.media.DispatchRunnable call. No job reaches them: plain bodies.
package com.my.tracker.obfuscated

object t_2 {
    @JvmStatic fun e(billingResult: com.android.billingclient.api.BillingResult, purchases: List<*>?) {}
    @JvmStatic fun c(events: ArrayList<*>, url: String, listener: b_2, context: android.content.Context) {}

    class b_2
}
