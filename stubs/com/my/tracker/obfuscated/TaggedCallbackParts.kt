// Stand-in for the myTracker SDK's purchase tracking: nothing is tracked, so each part has a plain body.
package com.my.tracker.obfuscated

import com.android.billingclient.api.BillingResult
import com.google.android.gms.tasks.Task

fun interface PurchasesProcessor { fun process(purchases: List<*>?) }

class BillingConnector { interface Listener { fun onListLoaded(list: List<*>?) } }

class AsyncRequest {
    interface Receiver
    object CompletionHandler { @JvmStatic fun handle(receiver: Receiver, task: Task<*>) {} }
}

class SkuDetailsRequest {
    companion object { @JvmStatic fun onSkuDetails(request: SkuDetailsRequest, result: BillingResult, list: List<*>?) {} }
}
