/*
 * Animator listener whose only override, the repeat callback, just calls the adapter's default.
 */
package home.fragment.lambda

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

public class AnimatorRepeatListener : AnimatorListenerAdapter() {
    override fun onAnimationRepeat(animation: Animator) {
        super.onAnimationRepeat(animation)
    }
}
