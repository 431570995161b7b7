package extensions

import android.view.View

/** True while this view is shown (VISIBLE); the map screen's steps loop refreshes only then. */
fun View.isDisplayed(): Boolean = visibility == View.VISIBLE
