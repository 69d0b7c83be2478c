// Stand-in for Play Billing's product details listener; billing is not available here.
package com.android.billingclient.api

fun interface SkuDetailsResponseListener { fun onSkuDetailsResponse(result: BillingResult, list: List<*>?) }
