// Stand-in for the Chartboost ad SDK's start callback type. No job reaches it.
package com.chartboost.sdk.callbacks

interface StartCallback
