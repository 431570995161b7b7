package confirmend

import androidx.fragment.app.DialogFragment

/** The confirm-end dialog; its close button (ClickHandler kind 14) dismisses it. */
class ConfirmEndDialogFragment : DialogFragment()
