/*
 * Click and dismiss listeners for the unified permission dialog. Both buttons store shownCount + 1
 * under unified_dialog_shown_count, and only Grant also sets unified_dialog_shown and starts the
 * requests. The activity is held through a WeakReference, so the listener does not keep a finished
 * activity reachable.
 */
package app.net

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.edit
import java.lang.ref.WeakReference
import permissions.PermissionUtils

/** Counts one more showing of the permission dialog. */
private fun SharedPreferences.countShowing(shownCount: Int) =
    edit { putInt("unified_dialog_shown_count", shownCount + 1) }

/** "Grant": asks for what is still missing, then never shows the dialog again. */
class GrantPermissionListener(
    private val shownCount: Int,
    private val context: Context,
    private val activityRef: WeakReference<out Activity>,
    private val prefs: SharedPreferences
) : DialogInterface.OnClickListener {
    /**
     * Silences lint's warning on sending the user straight to the battery optimization exemption
     * request.
     */
    @SuppressLint("BatteryLife")
    override fun onClick(dialog: DialogInterface, which: Int) {
        // Both writes happen before the activity check, so they are saved even when the activity
        // is already gone.
        prefs.countShowing(shownCount)
        prefs.edit { putBoolean("unified_dialog_shown", true) }
        // A collected activity ends the method here, before any request and before this listener's
        // dismiss call.
        val activity = activityRef.get() ?: return
        // POST_NOTIFICATIONS exists only from API 33, so older releases skip the runtime request;
        // request code 0.
        if (PermissionUtils.needsNotificationPermission(context) && Build.VERSION.SDK_INT >= 33) {
            ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.POST_NOTIFICATIONS), 0)
        }
        if (PermissionUtils.needsBatteryExemption(context)) {
            // The package: URI names this app, so the system screen asks about this app's
            // exemption only.
            activity.startActivity(
                Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, Uri.parse("package:" + context.packageName))
            )
        }
        dialog.dismiss()
    }
}

/** "Remind later": the dialog comes back on a later start, while it has been shown fewer than two times. */
class RemindLaterListener(
    private val shownCount: Int,
    private val context: Context,
    private val prefs: SharedPreferences
) : DialogInterface.OnClickListener {
    /**
     * Only the count grows: with shownCount 1 it stores 2, and unified_dialog_shown stays unset.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
        prefs.countShowing(shownCount)
        dialog.dismiss()
    }
}

class DismissListener : DialogInterface.OnDismissListener {
    /**
     * Runs on every dismissal, including after either button's dismiss call.
     */
    override fun onDismiss(dialog: DialogInterface) {
        zo.b_2.a.h("PermissionDialog")
        zo.a_2.b()
    }
}
