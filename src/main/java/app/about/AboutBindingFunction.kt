/*
 * Wraps FragmentAboutBinding.bind as a reusable function object that maps a root View to its
 * binding.
 */
package app.about

import android.view.View
import databinding.FragmentAboutBinding

object AboutBindingFunction : (View) -> FragmentAboutBinding {
    override fun invoke(view: View): FragmentAboutBinding = FragmentAboutBinding.bind(view)
}
