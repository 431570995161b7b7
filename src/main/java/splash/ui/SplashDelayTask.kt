/*
 * Waits 1.5 seconds, then either sends the user to the terms screen or asks the language view
 * model to load languages. The terms screen receives the splash intent's extras plus
 * can_use_scheme, so deep-link data carries over.
 */
package splash.ui

import android.content.Intent
import com.ixmero.spottour.ui.menus.term.activity.TermsConditionActivity
import com.ixmero.spottour.ui.splash.SplashActivity
import extensions.extractBundle
import kotlinx.coroutines.delay
import locale.AppLocale

suspend fun runSplashDelayTask(
    activity: SplashActivity,
    mIsAvailableTerm: Boolean
) {
    // If the coroutine is cancelled during this wait, neither branch runs.
    delay(1500L)
    if (mIsAvailableTerm) {
        val intent = Intent(activity, TermsConditionActivity::class.java)
        val currentIntent = activity.intent
        val bundle = currentIntent.extractBundle()
        bundle.putBoolean("can_use_scheme", activity.canUseScheme)
        intent.putExtras(bundle)
        activity.startActivity(intent)
        activity.overridePendingTransition(
            0,
            0
        )
        // Finishing removes the splash from the back stack once the terms screen has started.
        activity.finish()
    } else {
        val languageParam =
            AppLocale.createLanguageQuery(
                511,
                null
            )
        SplashActivity.getLanguageViewModel(activity)
            .getLanguages(languageParam)
    }
}
