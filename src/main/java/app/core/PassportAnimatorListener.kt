/*
 * Reacts only to the end of the passport animation by loading and looping a new one. Kind 0
 * switches to the stop animation, and any other kind switches to the walk animation. Listeners are
 * removed before the new animation starts, so this listener is not called again when it ends.
 * Cancel, repeat and start are ignored.
 */
package app.core

import android.animation.Animator
import com.ixmero.spottour.ui.home.activity.MainActivity
import jp.lanrador.spotstamprally.R

class PassportAnimatorListener(
    val kind: Int,
    val activity: MainActivity,
) : Animator.AnimatorListener {
    override fun onAnimationCancel(animation: Animator) = Unit

    override fun onAnimationEnd(animation: Animator) {
        if (kind != 0) {
            // Removing the listeners first keeps this listener from firing again on the next
            // animation.
            MainActivity.bindingOf(activity).passportContainer.passportView.removeAllAnimatorListeners()
            MainActivity.bindingOf(activity).passportContainer.passportView.setAnimation(R.raw.passport_walk)
            // A repeat count of -1 repeats the animation with no end, so it keeps playing until
            // something else changes it.
            MainActivity.bindingOf(activity).passportContainer.passportView.repeatCount = -1
            MainActivity.bindingOf(activity).passportContainer.passportView.playAnimation()
        } else {
            MainActivity.bindingOf(activity).passportContainer.passportView.removeAllAnimatorListeners()
            MainActivity.bindingOf(activity).passportContainer.passportView.setAnimation(R.raw.passport_stop)
            MainActivity.bindingOf(activity).passportContainer.passportView.repeatCount = -1
            MainActivity.bindingOf(activity).passportContainer.passportView.playAnimation()
        }
    }

    override fun onAnimationRepeat(animation: Animator) = Unit

    override fun onAnimationStart(animation: Animator) = Unit
}
