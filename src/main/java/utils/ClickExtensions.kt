package utils

import android.view.View

/** Runs [action] on each click of this view, replacing any earlier click listener. */
fun View.clickEvents(action: () -> Unit) = setOnClickListener { action() }
