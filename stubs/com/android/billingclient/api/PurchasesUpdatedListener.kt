// Stand-in for the Play Billing library's purchases listener (BillingResult is in BillingResult.kt) (not served here): the shrunk members that the merged callback classes call. No job reaches them: plain bodies.
package com.android.billingclient.api

interface PurchasesUpdatedListener {
    fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<*>?)
}
