/*
 * Small view helpers: a drawable resolved through ContextCompat, a button's enabled state switched
 * together with its matching background, and a click shortcut.
 */
package extensions

import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat

/** The drawable [drawableRes] resolved against this view's context. */
fun View.getDrawable(drawableRes: Int): Drawable? = ContextCompat.getDrawable(context, drawableRes)

/**
 * Enables or disables this button; when given, the background [enabledBackground] or
 * [disabledBackground] (drawable resources) is set for the new state.
 */
fun View.setButtonEnabled(enabled: Boolean, enabledBackground: Int?, disabledBackground: Int?) {
    // The state is set even when no background is given.
    isEnabled = enabled
    val background = if (enabled) enabledBackground else disabledBackground
    // A null resource leaves the current background, so setButtonEnabled(false, bg, null) disables
    // the button without changing its look.
    if (background != null) {
        setBackgroundResource(background)
    }
}

/** Runs [action] on a tap. */
fun View.onClick(action: () -> Unit) = setOnClickListener { action() }
