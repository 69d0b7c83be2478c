// AppOpenAdController under Holder's name (joined); NetworkHelper's appContext, held here until NetworkHelper compiles.
package network

import android.content.Context

typealias AdHolder = ads.AppOpenAdController

var appContext: Context? = null
