package views

import android.view.View

/** The child view with [id] under this view (findViewById), typed as the caller asks; null when there is none. */
@Suppress("UNCHECKED_CAST")
fun <T : View?> View.tether(id: Int): T = findViewById<View>(id) as T
