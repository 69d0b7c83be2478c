// Stand-in for the Chartboost ad SDK's errors (see com.chartboost.sdk.ads).
package com.chartboost.sdk.events

open class CBError(val message: String)
class ShowError(message: String) : CBError(message)
class ClickError(message: String) : CBError(message)
class CacheError(message: String) : CBError(message)
