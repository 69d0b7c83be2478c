// The app-open ad controller under the name Holder's ad-load listener gives it (joined), and the app
// context Holder's content-type probe reads: app/net/NetworkHelper's appContext under another name,
// held here until NetworkHelper compiles.
package network

import android.content.Context

typealias AdHolder = ads.AppOpenAdController

var appContext: Context? = null
