/*
 * Runs one step of a two-step white flash over the camera screen's root view: the kind 1 step sets
 * a white foreground and schedules the kind 0 step on the same view, which removes it.
 */
package app.camera

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import com.ixmero.spottour.ui.camera.CameraActivity

/**
 * The shutter flash of the camera screen (CameraButtonAction posts kind 1 100 ms after asking for
 * the picture): kind 1 covers the screen in white and posts kind 0 50 ms later, which takes the
 * cover off again.
 */
class CameraRunnable(private val activity: CameraActivity, private val kind: Int) : Runnable {
    override fun run() {
        val root = activity.binding.root
        if (kind == 1) {
            root.foreground = ColorDrawable(Color.WHITE)
            root.postDelayed(CameraRunnable(activity, 0), 50)
        } else {
            // Any kind other than 1 clears the foreground.
            root.foreground = null
        }
    }
}
