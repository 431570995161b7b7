package extensions

import android.view.View

/** Runs [action] on each click of the view, replacing any earlier click listener. */
fun View.attachClick(action: () -> Unit) = setOnClickListener { action() }
