/*
 * On each click, reads the access-code field and passes a non-blank code on; empty or
 * whitespace-only input is ignored.
 */
package app.ixritra.touch

import android.view.View
import app.databinding.InfoFormBinding
import app.listeners.TourCodeFragment

/**
 * OK button of the access-code screen (TourCodeFragment): a code that is not blank is searched
 * through onSearchRequested, like the keyboard's done action (EditorActionHandler kind 0).
 */
class SearchCodeClickListener(val fragment: TourCodeFragment, val kind: Int, val binding: InfoFormBinding) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The code goes on as typed, without trimming: " AB12 " keeps its spaces.
        val text = binding.inputField.text.toString()
        if (text.isNotBlank()) {
            fragment.onSearchRequested(text)
        }
    }
}
