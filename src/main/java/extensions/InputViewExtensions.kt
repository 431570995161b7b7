package extensions

import android.view.View

/** Runs [action] on each click of the view. */
fun View.setOnClick(action: () -> Unit) = setOnClickListener { action() }

/** Runs [action] with the clicked view on each click. */
fun View.setOnViewClick(action: (View) -> Unit) = setOnClickListener { action(it) }

/** Whether the (already trimmed) input holds any text. */
fun String.isValidInput(): Boolean = isNotEmpty()
