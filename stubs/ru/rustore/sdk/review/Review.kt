// Stand-in for the RuStore review SDK (not served on Maven Central): the in-app review is never
// available here, so every request fails.
package ru.rustore.sdk.review

import android.content.Context
import ru.rustore.sdk.core.tasks.Task
import ru.rustore.sdk.review.model.ReviewInfo

class RuStoreReviewManager internal constructor() {
    fun requestReviewFlow(): Task<ReviewInfo> = Task(IllegalStateException("RuStore review is not available"))
    fun launchReviewFlow(reviewInfo: ReviewInfo): Task<Unit> = Task(IllegalStateException("RuStore review is not available"))
}

object RuStoreReviewManagerFactory {
    fun create(context: Context) = RuStoreReviewManager()
}
