package app.tour.callbacks

import android.widget.RelativeLayout
import app.databinding.BaseActivityBinding

/**
 * The multi-prize detail screen's action button under the name its callbacks use: the camera
 * button, whose tag marks a click held back until the screen is refreshed.
 */
val BaseActivityBinding.actionButton: RelativeLayout
    get() = buttonCamera
