/*
 * Launches the app that an intent: URL names, after removing any explicit target so the link
 * resolves only through intent filters.
 */
package app.util

import android.content.Context
import android.content.Intent

object IntentUtils {
    /**
     * Starts the app an intent: URL (a spot's "open app" link) names, from any context. A URL that
     * does not parse or an app that is not installed throws, so the caller can fall back to a plain
     * VIEW intent.
     */
    @JvmStatic
    fun openIntentUrl(context: Context, url: String?) {
        val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
        // Clearing both component and selector means the URL cannot pick one exact activity.
        intent.component = null
        intent.selector = null
        // Only activities whose filters declare BROWSABLE can match.
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        // This assignment replaces any flags the URL carried; NEW_TASK is needed when context is
        // not an activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }
}
