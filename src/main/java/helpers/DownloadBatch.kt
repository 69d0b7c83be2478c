package helpers

import androidx.fragment.app.FragmentActivity
import com.dalbebex.RadioUrl.core.Collection

/** Stations being refreshed from Radio-Browser: how many are pending, which addresses failed. */
class DownloadBatch(val activity: FragmentActivity, var collection: Collection, var pendingCount: Int) {
    val failedUrls = ArrayList<String>()
}
