// Stand-in for the myTarget ad SDK's rating view task (not served here). No job reaches it.
package com.my.target.common.views

class StarsRatingView {
    companion object {
        @JvmStatic fun a(view: StarsRatingView) {}
    }
}
