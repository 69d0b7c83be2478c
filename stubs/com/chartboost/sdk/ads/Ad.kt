// Stand-in for the Chartboost ad SDK's ad type: there are no ads.
package com.chartboost.sdk.ads

interface Ad
