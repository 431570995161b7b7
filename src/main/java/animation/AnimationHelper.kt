/*
 * Builds alert dialogs whose custom content is a Lottie animation view. createDialog only packages
 * the arguments, and create turns them into an AlertDialog for a given context.
 */
package animation

import android.app.AlertDialog
import android.content.Context
import com.airbnb.lottie.LottieAnimationView

/** Dialogs that play a Lottie animation above their text. */
object AnimationHelper {
    /** The content of an animation dialog: [animationRes] played once above [title] and [message]. */
    class AnimationDialog(
        val animationRes: Int,
        val title: String?,
        val message: String?,
        val positiveText: String?,
        val negativeText: String?,
        val cancelable: Boolean,
    ) {
        /** Builds (does not show) the dialog; both buttons close it. */
        fun create(context: Context): AlertDialog {
            // Playback starts as soon as the view is built, before the dialog is shown. A dialog
            // created early may therefore appear with its animation already under way.
            val animationView = LottieAnimationView(context).apply {
                setAnimation(animationRes)
                playAnimation()
            }
            // setView places the animation in the dialog's custom content area. A null button text
            // leaves that button out, and each call to create builds a new dialog.
            return AlertDialog.Builder(context)
                .setView(animationView)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveText) { dialog, _ -> dialog.dismiss() }
                .setNegativeButton(negativeText) { dialog, _ -> dialog.dismiss() }
                .setCancelable(cancelable)
                .create()
        }
    }

    /**
     * Creates only the content holder; call create on it with a context to get the dialog.
     */
    @JvmStatic
    fun createDialog(
        animationRes: Int,
        title: String?,
        message: String?,
        positiveText: String?,
        negativeText: String?,
        cancelable: Boolean,
    ): AnimationDialog = AnimationDialog(animationRes, title, message, positiveText, negativeText, cancelable)
}
