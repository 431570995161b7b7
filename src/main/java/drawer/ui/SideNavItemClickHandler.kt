/*
 * Reacts to side-drawer events for a SideNavFragment, and kind decides the role. Kind 0 treats the
 * argument as a clicked SideNavItem and opens the screen for its id, while any other kind passes
 * an ApiError to the fragment's notification handling. Every click first records the Drawer screen
 * and starts SaveInsuranceDateUseCase on the hosting MainActivity. Most branches then log an
 * analytics event, start an activity and close the drawer.
 */
package drawer.ui

import android.content.Intent
import app.core.SaveInsuranceDateUseCase
import app.core.WebViewExtras
import app.logging2.ApiError
import com.ixmero.spottour.ui.home.activity.MainActivity
import com.ixmero.spottour.ui.home.fragment.drawer.SideNavFragment
import com.ixmero.spottour.ui.home.model.menu.SideNavItem
import com.ixmero.spottour.ui.login.activity.LoginActivity
import com.ixmero.spottour.ui.menus.about.activity.AboutActivity
import com.ixmero.spottour.ui.menus.code.activity.SearchCodeActivity
import com.ixmero.spottour.ui.menus.language.activity.LanguageActivity
import com.ixmero.spottour.ui.menus.purchase.activity.PurchaseHistoryActivity
import com.ixmero.spottour.ui.menus.sound.activity.SoundActivity
import com.ixmero.spottour.ui.menus.term.activity.TermsConditionActivity
import com.ixmero.spottour.ui.menus.tutorial.activity.TutorialActivity
import com.ixmero.spottour.ui.web.activity.WebViewActivity
import com.google.firebase.analytics.FirebaseAnalytics
import analytics.AlertHelper
import jp.lanrador.spotstamprally.R
import kotlinx.coroutines.launch
import navigation.ActivityNavigator

internal class SideNavItemClickHandler(
    val fragment: SideNavFragment,
    val kind: Int
) : (Any?) -> Any? {

    override fun invoke(co: Any?): Any? {
        when (kind) {
            0 -> {
                val item = co as SideNavItem
                // The cast throws when the fragment is detached and activity is null, or when the
                // host is not a MainActivity. The screen report and the coroutine launch happen
                // for every id, including ids that no branch handles.
                val activity = (fragment.activity as MainActivity).apply {
                    FirebaseAnalytics.getInstance(this).setCurrentScreen(this, "Drawer", "Drawer")
                    launch(block = SaveInsuranceDateUseCase(this, null))
                }
                // Ids outside 1 to 12 do nothing more. Ids 1 and 12 leave the drawer open here,
                // unlike the other ids.
                when (item.id) {

                    1 -> activity.viewNotifications("")
                    2 -> {
                        ActivityNavigator.openActivity(activity, PurchaseHistoryActivity::class.java, null)
                        activity.closeDrawer()
                    }
                    3 -> {
                        // Each logEvent call passes a fixed event name for its menu entry and an
                        // empty second argument.
                        AlertHelper.logEvent(activity, "\u30c9\u30ed\u30ef\u30fc_\u904a\u3073\u65b9\u30ac\u30a4\u30c9\u30dc\u30bf\u30f3", "")
                        val intent = Intent(activity, TutorialActivity::class.java)
                        intent.putExtra("from_setting", true)
                        activity.startActivity(intent)
                        // Zero enter and exit animations make the screen switch at once.
                        activity.overridePendingTransition(0, 0)
                        activity.closeDrawer()
                    }
                    4 -> {
                        AlertHelper.logEvent(activity, "\u30c9\u30ed\u30ef\u30fc_\u8a00\u8a9e\u5207\u66ff\u30dc\u30bf\u30f3", "")
                        ActivityNavigator.openActivity(activity, LanguageActivity::class.java, null)
                        activity.closeDrawer()
                    }
                    5 -> {
                        AlertHelper.logEvent(activity, "\u30c9\u30ed\u30ef\u30fc_\u52b9\u679c\u97f3\u30dc\u30bf\u30f3", "")
                        ActivityNavigator.openActivity(activity, SoundActivity::class.java, null)
                        activity.closeDrawer()
                    }
                    6 -> {
                        AlertHelper.logEvent(activity, "\u30c9\u30ed\u30ef\u30fc_\u30a2\u30af\u30bb\u30b9\u30b3\u30fc\u30c9\u30dc\u30bf\u30f3", "")
                        // The result comes back to this activity under request code 1003, so its
                        // result handling must use that same number.
                        ActivityNavigator.openActivityForResult(activity, 1003, SearchCodeActivity::class.java, null)
                        activity.closeDrawer()
                    }
                    7 -> {
                        AlertHelper.logEvent(activity, "\u30c9\u30ed\u30ef\u30fc_\u30d7\u30e9\u30a4\u30d0\u30b7\u30fc\u30dd\u30ea\u30b7\u30fc", "")
                        // Reports a separate PrivacyPolicy screen after the Drawer screen set
                        // above.
                        FirebaseAnalytics.getInstance(activity).setCurrentScreen(activity, "PrivacyPolicy", "PrivacyPolicy")
                        // The header title is looked up in the current app language through
                        // languageManager, keyed by the string resource key_privacy_policy.
                        val title = activity.languageManager.getLocalizedString(
                            activity,
                            activity.currentLanguage,
                            activity.getString(R.string.key_privacy_policy)
                        )
                        val intent = Intent(activity, WebViewActivity::class.java)
                        intent.putExtra("url", "https://app.example/privacy/")
                        intent.putExtra("header_title", title)
                        intent.putExtra("show_footer", true)
                        // With CLEAR_TOP, a WebViewActivity already in the task is brought to the
                        // top and the activities above it are closed, rather than a second copy
                        // being stacked.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        activity.startActivity(intent)
                        activity.overridePendingTransition(0, 0)
                        activity.closeDrawer()
                    }
                    8 -> {
                        AlertHelper.logEvent(activity, "\u30c9\u30ed\u30ef\u30fc_\u5229\u7528\u898f\u7d04", "")
                        val intent = Intent(activity, TermsConditionActivity::class.java)
                        intent.putExtra("from_setting", true)
                        activity.startActivity(intent)
                        activity.overridePendingTransition(0, 0)
                        activity.closeDrawer()
                    }
                    9 -> {
                        // WebViewExtras is built from 10 and the activity and passed as the extras
                        // argument. No analytics event is logged for this entry.
                        ActivityNavigator.openActivity(activity, WebViewActivity::class.java, WebViewExtras(10, activity))
                        activity.closeDrawer()
                    }
                    10 -> {
                        AlertHelper.logEvent(activity, "\u30c9\u30ed\u30ef\u30fc_\u30a2\u30d7\u30ea\u306b\u3064\u3044\u3066", "")
                        ActivityNavigator.openActivity(activity, AboutActivity::class.java, null)
                        activity.closeDrawer()
                    }
                    11 -> {
                        // Login starts for a result under request code 7001, unlike id 12, which
                        // goes through the activity's own startLoginActivity.
                        ActivityNavigator.openActivityForResult(activity, 7001, LoginActivity::class.java, null)
                        activity.closeDrawer()
                    }
                    12 -> activity.startLoginActivity()
                }
            }
            else -> {
                // Any kind other than 0 expects an ApiError, and another type throws
                // ClassCastException.
                fragment.handleNotificationState((co as ApiError))
            }
        }
        // Unit is returned for both kinds, so callers get nothing back.
        return Unit
    }
}
