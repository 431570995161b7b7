/*
 * Wraps the generated IconTextBinding bind call as a View-to-binding function, shared through one
 * instance for TutorialPageFragment's viewBinding delegate.
 */
package app.tutorial2

import android.view.View
import app.databinding.IconTextBinding as TutorialPageFragmentBinding

class TutorialPageBinder : (View) -> TutorialPageFragmentBinding {
    override fun invoke(view: View): TutorialPageFragmentBinding = TutorialPageFragmentBinding.bind(view)

    companion object {
        val instance = TutorialPageBinder()
    }
}
