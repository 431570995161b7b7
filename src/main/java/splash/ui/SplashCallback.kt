/*
 * Handles splash-screen results by mode. Mode 0 caches the language model, and modes 1 and 2
 * forward the result to static handlers. Any other mode builds launch extras from a returned deep
 * link and replaces the task with MainActivity.
 */
package splash.ui

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import app.logging2.ApiError
import app.logging2.DefaultApiError
import com.ixmero.presentation.component.language.model.BaseLanguageModel
import com.ixmero.spottour.ui.home.activity.MainActivity
import com.ixmero.spottour.ui.splash.SplashActivity

class SplashCallback(
    val activity: SplashActivity,
    val mode: Int
) : (Any?) -> Any {
    override fun invoke(isSuccess: Any?): Any {
        // Every mode casts first, so a non-ApiError argument fails before any branch runs.
        isSuccess as ApiError
        when (mode) {
            0 -> {
                // A null body is stored as a null cached model.
                activity.cachedLanguageModel = isSuccess.body as BaseLanguageModel?
            }
            1 -> SplashActivity.onResultReceived(activity, isSuccess)
            2 -> SplashActivity.onUpdateResult(activity, isSuccess)
            else -> {
                // Builds the launch extras from the deep link, if one was returned
                var bundle = Bundle()
                // Only a DefaultApiError can carry a link, and every other result clears
                // canUseScheme and leaves the extras empty.
                if (isSuccess is DefaultApiError) {
                    var link = isSuccess.body as String?
                    if (link == null) {
                        // A null link is treated like an empty one.
                        link = ""
                    }
                    if (link != "") {
                        activity.canUseScheme = true
                        val uri = Uri.parse(link)
                        bundle = Bundle()
                        var schemeName = uri.authority
                        val lastPathSegment = uri.lastPathSegment
                        if (lastPathSegment != null) {
                            schemeName = lastPathSegment
                        }
                        val queryParameterNames = uri.queryParameterNames
                        if (queryParameterNames != null && queryParameterNames.isNotEmpty()) {
                            for (name in queryParameterNames) {
                                // Each query parameter becomes a string extra under its own name,
                                // and a later put of a reserved key such as scheme_name overrides
                                // a parameter with the same name.
                                bundle.putString(name, uri.getQueryParameter(name))
                            }
                        }
                        bundle.putString("scheme_name", schemeName)
                        bundle.putBoolean("can_use_scheme", activity.canUseScheme)
                        bundle.putBoolean("force_update_api", true)
                    } else {
                        activity.canUseScheme = false
                    }
                } else {
                    activity.canUseScheme = false
                }
                val sdkInt = Build.VERSION.SDK_INT
                if (sdkInt > 31 && sdkInt > 32) {
                    val intent = Intent(activity, MainActivity::class.java)
                    // Starting in a new, cleared task and finishing the splash means Back cannot
                    // return to it.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    intent.putExtras(bundle)
                    activity.startActivity(intent)
                    activity.overridePendingTransition(0, 0)
                    activity.finish()
                } else {
                    val intent = Intent(activity, MainActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    intent.putExtras(bundle)
                    activity.startActivity(intent)
                    activity.overridePendingTransition(0, 0)
                    activity.finish()
                }
            }
        }
        return Unit
    }
}
