/*
 * Builds the about screen once its view exists. It reports the screen to Firebase Analytics, shows
 * the app and SDK versions, and underlines the translated license label. It then wires the license
 * label and the contact row to AboutClickListener with kinds 0 and 1. aboutJson is assigned here
 * and read later by those listeners, so they rely on this method having run first.
 */
package app.about

import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import com.google.firebase.analytics.FirebaseAnalytics
import jp.lanrador.spotstamprally.R
import delegates.viewBinding
import locale.AppLocale
import app.mapping.BaseFragment

internal class AboutFragment : BaseFragment(R.layout.fragment_about) {

    private val binding by viewBinding(AboutBindingFunction)

    internal var aboutJson: String = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val fragmentActivity = activity
        FirebaseAnalytics.getInstance(fragmentActivity as Context).setCurrentScreen(
            fragmentActivity,"AboutFragment","AboutFragment")

        with(binding) {
            aboutJson = getString(R.string.json_about)
            @Suppress("SetTextI18n")
            tvAppVersion.text =
                "${getString(R.string.format_about_app_version)}3.0.67 2025070101"

            tvAppSimVersion.text =
                "LANRADOR-SDK v${AppLocale.lanradorSdk.getVersion()}"

            val spannableString =
                SpannableString(
                    languageManager.translate(
                        context,
                        aboutJson,
                        getString(R.string.key_about_open_source_license)
                    )
                )
            // The span runs from 0 to the full length, so the whole label is underlined. A flags
            // value of 0 adds no extra span behaviour.
            spannableString.setSpan(
                UnderlineSpan(),
                0,
                spannableString.length,
                0
            )
            with(tvOpenSourceLicense) {
                text = spannableString
                setOnClickListener(AboutClickListener(this@AboutFragment, 0))
            }

            llUserContact.setOnClickListener(
                AboutClickListener(this@AboutFragment, 1)
            )

            // This is the same stored user id that the contact link substitutes into its URL.
            tvUserId.text = appSharedPreferences.getStringValue("user_id", "")
        }
    }
}
