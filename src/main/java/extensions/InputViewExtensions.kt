package extensions

import android.view.View
import listeners.ViewUtils

/** Runs [action] on each click of the view. */
fun View.setOnClick(action: () -> Unit) = setOnClickListener { action() }

/** Runs [action] with the clicked view on each click. */
fun View.setOnViewClick(action: (View) -> Unit) = setOnClickListener { action(it) }

/** Whether the (already trimmed) input is katakana only: the kana fields' check (empty is not). */
fun String.isValidInput(): Boolean = ViewUtils.isKatakana(this)
