/*
 * Records the context on attach and clears it on detach, so subclasses can read attachedContext
 * only between those callbacks. The setter is private, so only these two overrides change it.
 */
package common

import android.content.Context
import androidx.fragment.app.DialogFragment

/**
 * Base of the passport dialogs: a DialogFragment that keeps the context it was attached with for
 * the texts it looks up while building its dialog.
 */
abstract class BaseDialogFragment : DialogFragment() {

    /** The context from onAttach; null before attaching and after detaching. */
    var attachedContext: Context? = null
        private set

    override fun onAttach(context: Context) {
        super.onAttach(context)
        attachedContext = context
    }

    override fun onDetach() {
        attachedContext = null
        super.onDetach()
    }
}
