package ui

import android.view.animation.Animation
import com.dalbebex.RadioUrl.ui.PlayerLayout

/** Follows the disc's rotation: the fast stopping turn leaves the disc at rest when it ends. */
class RotationListener(private val layout: PlayerLayout, private val clockwise: Boolean) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {}
    override fun onAnimationRepeat(animation: Animation) {}
    override fun onAnimationEnd(animation: Animation) {
        if (!clockwise) layout.stationImage.clearAnimation()
    }
}
