/*
 * Binds an inflated view to the generated layout binding the languages fragment uses.
 */
package app.language

import android.view.View
import app.databinding.ProgressListBinding as FragmentLanguagesSettingBinding

val LanguagesSettingBinder: (View) -> FragmentLanguagesSettingBinding =
    FragmentLanguagesSettingBinding::bind
