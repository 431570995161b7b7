/*
 * A GoogleApi client for Google sign-in that works out, once per instance, which sign-in route the
 * device offers. signInMode tries Play services at a minimum version, then a locally bundled
 * fallback module, and caches the answer. It is synchronized, so concurrent first calls compute it
 * only once.
 */
package signinclient

import android.app.Activity
import android.content.Context
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.GoogleApi
import com.google.android.gms.dynamite.DynamiteModule

/**
 * A Google sign-in client bound to an activity. [signInMode] tells which sign-in flow the device
 * supports: 4 Play services sign-in, 3 the app-auth fallback module, 2 none.
 */
class AccountSignInClient(
    context: Context,
    activity: Activity,
    api: Api<GoogleSignInOptions>,
    options: GoogleSignInOptions,
    settings: GoogleApi.Settings
) : GoogleApi<GoogleSignInOptions>(activity, api, options, settings) {

    val context: Context get() = applicationContext

    val options: GoogleSignInOptions get() = apiOptions

    /**
     * 1 means not computed yet and is never returned, since signInMode replaces it first.
     */
    private var mode = 1

    @Synchronized
    fun signInMode(): Int {
        if (mode == 1) {
            val availability = GoogleApiAvailability.getInstance()
            // A result of 0 means Play services is available, giving 4; the cached mode is not
            // rechecked later.
            mode = if (availability.isGooglePlayServicesAvailable(context, MIN_APK_VERSION) == 0) {
                4
            } else if (DynamiteModule.getLocalVersion(context, FALLBACK_MODULE) != 0) {
                3
            } else {
                2
            }
        }
        return mode
    }

    companion object {
        private const val MIN_APK_VERSION = 12451000
        private const val FALLBACK_MODULE = "com.google.android.gms.auth.api.fallback"
    }
}
