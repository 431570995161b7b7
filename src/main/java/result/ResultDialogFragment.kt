/*
 * Holds an untyped listener that is null until set; the fragment itself adds no behaviour to
 * DialogFragment.
 */
package result

import androidx.fragment.app.DialogFragment

/**
 * The result dialog of the main screen; on its button (ClickHandler kind 17) it is dismissed and
 * its listener's owner (MainActivity) runs its resultCallback.
 */
class ResultDialogFragment : DialogFragment() {
    var listener: Any? = null
}
