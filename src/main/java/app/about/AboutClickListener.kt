/*
 * Handles taps on the about screen, choosing the action from the kind given at construction. Kind
 * 0 calls AlertHelper.showAlert and opens the open source license screen. Any other kind calls
 * showAlert and opens a contact page outside the app. The contact URL is assembled from two
 * entries translated out of the fragment's aboutJson, so it depends on AboutFragment having filled
 * that field before a tap.
 */
package app.about

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import com.ixmero.spottour.ui.menus.about.activity.OssLicenseActivity
import jp.lanrador.spotstamprally.R
import listeners.launchActivity
import analytics.AlertHelper

internal class AboutClickListener(
    private val fragment: AboutFragment,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                // アプリについて オープンソースライセンス
                AlertHelper.showAlert(
                    fragment.activity as Context,
                    "アプリについて_オープンソースライセンス",
                    ""
                )
                launchActivity(fragment, OssLicenseActivity::class.java, null)
            }
            else -> {
                // アプリについて お問い合わせ
                AlertHelper.showAlert(
                    fragment.activity as Context,
                    "アプリについて_アプリについてのお問い合わせ",
                    ""
                )
                val context: Context? = fragment.context

                // The base URL comes first and the parameter string is appended directly after it,
                // with no separator added. The translated values themselves must carry any "?" or
                // "&". The placeholder match is case-sensitive because ignoreCase is false.
                val stringBuilder = StringBuilder(
                    fragment.languageManager.translate(
                        context,
                        fragment.aboutJson,
                        fragment.getString(R.string.key_about_contact_url_android)
                    )
                )
                // The contact URL parameters carry the user id in place of the placeholder
                stringBuilder.append(
                    fragment.languageManager.translate(
                        context,
                        fragment.aboutJson,
                        fragment.getString(R.string.key_about_contact_url_android_param)
                    ).replace(
                        "__userid__",
                        fragment.appSharedPreferences.getStringValue("user_id", ""),
                        false
                    )
                )

                // Any failure while parsing or starting the view intent is swallowed, including
                // the case where no app can handle it, so the tap then does nothing.
                try {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(stringBuilder.toString())
                    fragment.startActivity(intent)
                } catch (_: Exception) {
                }
            }
        }
    }
}
