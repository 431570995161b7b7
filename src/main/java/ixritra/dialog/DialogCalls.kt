/*
 * Extension functions that give DialogFragment's style, dismiss and show calls short names; each
 * hands on to one standard DialogFragment method and keeps no state of its own.
 */
package ixritra.dialog

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

// DialogFragment calls the dialogs of this package make under short names.

/** The dialog's theme with the normal style (setStyle); call in onCreate, before the dialog is built. */
fun DialogFragment.j(theme: Int) = setStyle(DialogFragment.STYLE_NORMAL, theme)

/** Same as [j]. */
fun DialogFragment.applyTheme(theme: Int) = j(theme)

/**
 * DialogFragment's dismissInternal: closes the dialog and removes the fragment; only with
 * allowStateLoss may that come after the state was saved. fromOnDismiss changes nothing here.
 */
@Suppress("UNUSED_PARAMETER")
fun DialogFragment.g(allowStateLoss: Boolean, fromOnDismiss: Boolean) {
    // A plain dismiss after the host has saved its state throws IllegalStateException;
    // dismissAllowingStateLoss commits anyway, and the removal may be lost if that state is
    // restored.
    if (allowStateLoss) dismissAllowingStateLoss() else dismiss()
}

/** DialogFragment's show: adds the dialog to [manager] under [tag]. */
fun DialogFragment.k(manager: FragmentManager, tag: String?) = show(manager, tag)
