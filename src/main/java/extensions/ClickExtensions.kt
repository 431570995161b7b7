package extensions

import android.view.View

/** Sets [listener] as the view's click listener. */
fun View.setClickListener(listener: View.OnClickListener) = setOnClickListener(listener)

/** Runs [action] on each click of the view. */
fun View.setClickHandler(action: () -> Unit) = setOnClickListener { action() }
