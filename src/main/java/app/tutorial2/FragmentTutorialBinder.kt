/*
 * Wraps the generated TabPagerBinding2 bind call as a View-to-binding function, with one shared
 * instance passed to viewBinding.
 */
package app.tutorial2

import android.view.View
import app.databinding.TabPagerBinding2 as FragmentTutorialBinding

class FragmentTutorialBinder : (View) -> FragmentTutorialBinding {
    override fun invoke(view: View): FragmentTutorialBinding = FragmentTutorialBinding.bind(view)

    companion object {
        val instance = FragmentTutorialBinder()
    }
}
