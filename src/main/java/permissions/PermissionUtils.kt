/*
 * Reports which runtime permissions the app still lacks: posting notifications and exemption from
 * battery optimizations. getPermissionNames runs both checks and collects the names of those that
 * fail.
 */
package permissions

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.PowerManager
import androidx.core.content.ContextCompat

object PermissionUtils {
    /**
     * Below Android 13 the && short-circuits, so the notification permission is never reported as
     * needed there.
     */
    fun needsNotificationPermission(context: Context): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(
            context, Manifest.permission.POST_NOTIFICATIONS
        ) != PackageManager.PERMISSION_GRANTED

    fun needsBatteryExemption(context: Context): Boolean {
        val power = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        return !power.isIgnoringBatteryOptimizations(context.packageName)
    }

    /** The permissions still missing. */
    fun getPermissionNames(context: Context): List<String> = buildList {
        // Each check adds its own name, so the list holds zero, one or two entries.
        if (needsNotificationPermission(context)) add(Manifest.permission.POST_NOTIFICATIONS)
        if (needsBatteryExemption(context)) add(Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
    }

    fun logEvent(name: String, params: Map<String, Any>) {
        zo.b_2.a.h("Permissions")
        zo.a_2.i(name, params)
    }
}
