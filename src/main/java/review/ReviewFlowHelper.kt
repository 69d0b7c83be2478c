package review

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

/** Keeps what the review prompt needs: install time, launch counts and whether it was shown. */
class ReviewFlowHelper(activity: Activity) {
    val prefs: SharedPreferences = activity.getSharedPreferences("review_prefs", Context.MODE_PRIVATE)
}
