// Stand-in for the AppMetrica SDK's shrunk internals (not served) that CommandDispatcher calls.
// Analytics are not collected: each answers with nothing or hands its input back unchanged.
package io.appmetrica.analytics.impl

import android.app.Activity
import android.app.ActivityManager
import android.telephony.SubscriptionManager
import org.json.JSONObject

interface Un {
    fun a(first: JSONObject, second: JSONObject): JSONObject
}

object Dm { @JvmStatic fun b(activity: Activity): Any? = null }

object E2 { @JvmStatic fun c(manager: ActivityManager): Any? = null }

object Ok { @JvmStatic fun b(manager: SubscriptionManager): Any? = null }

object Rn { @JvmStatic fun a(first: JSONObject, second: JSONObject): JSONObject = first }

object Sn { @JvmStatic fun a(first: JSONObject, second: JSONObject): JSONObject = first }
