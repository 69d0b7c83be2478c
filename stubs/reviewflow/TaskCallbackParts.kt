// Stand-ins for RuStore review's shrunk flow action and task. No job reaches them: plain bodies.
package reviewflow

class ReviewAction(
    @JvmField val dispatcher: app.core.ReviewDispatcher,
    @JvmField val info: ru.rustore.sdk.review.model.ReviewInfo,
    @JvmField val kind: Int
)

class ReviewTasks(@JvmField val source: Any?) {
    fun addListeners(success: Any?, failure: Any?) {}

    companion object {
        @JvmStatic fun from(source: Any?) = ReviewTasks(source)
    }
}
