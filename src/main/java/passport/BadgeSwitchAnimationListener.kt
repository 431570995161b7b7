/*
 * Acts only when the fade-out it listens to has ended: it swaps the badge animation for the new
 * resource, plays it, and fades the label back in. The start and repeat callbacks do nothing.
 */
package passport

import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import com.ixmero.spottour.ui.passport.activity.PassportActivity

/**
 * Ends the badge fade-out of PassportActivity.switchBadgeRes: puts the raw animation [resourceId]
 * on the badge animation view, plays it and fades the badge label back in.
 */
class BadgeSwitchAnimationListener(val activity: PassportActivity, val resourceId: Int) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {}

    override fun onAnimationEnd(animation: Animation) {
        val binding = PassportActivity.getBinding(activity)
        // The new resource is set before playing, so playback starts from the new animation.
        binding.loadingAnimation.setAnimation(resourceId)
        binding.loadingAnimation.playAnimation()
        // Opacity goes from 0 to 1 over 200 ms, slowing toward the end.
        val fadeIn = AlphaAnimation(0.0f, 1.0f).apply {
            interpolator = DecelerateInterpolator()
            duration = 200
        }
        binding.label1.startAnimation(fadeIn)
    }

    override fun onAnimationRepeat(animation: Animation) {}
}
