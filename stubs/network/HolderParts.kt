// AppOpenAdController under Holder's name (joined); app/net/NetworkHelper's appContext under the name Holder reads.
package network

import android.content.Context

typealias AdHolder = ads.AppOpenAdController

val appContext: Context get() = app.net.appContext
