/*
 * Chains the passport screen's animations: each finished animation triggers the next step, chosen
 * by mode, so a slide-out and its slide-in run one after the other rather than together.
 */
package passport

import android.view.View
import android.view.animation.Animation
import com.ixmero.spottour.ui.passport.activity.PassportActivity

/**
 * Ends the passport screen's animations. mode 0: the new-badge views faded out and stay hidden;
 * 1: the overview slid out to the left, the state detail slides in from the right; 4: the detail
 * slid out to the right, the overview slides back in; 2 and 3 (slide-ins) need nothing more.
 */
class PassportAnimationListener(val activity: PassportActivity, val mode: Int) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {}

    override fun onAnimationEnd(animation: Animation) {
        when (mode) {
            0 -> {
                val binding = PassportActivity.getBinding(activity)
                // INVISIBLE keeps the views' layout space, so the surrounding layout does not
                // shift when they hide.
                binding.layoutMessage.visibility = View.INVISIBLE
                binding.congratulationView.visibility = View.INVISIBLE
            }
            1 -> activity.slideFromRight()
            4 -> activity.slideToRight()
            else -> {}
        }
    }

    override fun onAnimationRepeat(animation: Animation) {}
}
