// Stand-in for the Play Billing library (not served here): the shrunk members that the merged callback classes call. No job reaches them: plain bodies.
package com.android.billingclient.api

class BillingResult(val responseCode: Int)

interface PurchasesUpdatedListener {
    fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<*>?)
}
