/*
 * Builds the explicit intent that opens Play services' sign-in hub inside this app, carrying the
 * options as a SignInConfiguration. The configuration sits in a Bundle under config, and that
 * Bundle is itself added under config, so a reader must take the Bundle extra first. The logger
 * writes only when debug logging is enabled for its tag.
 */
package signinintent

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity

/** Builds the intents that start Play services' sign-in screen. */
object SignInIntents {
    @JvmField
    val logger = SignInLogger("GoogleSignInCommon")

    /** The sign-in hub intent for this app, carrying the sign-in configuration. */
    @JvmStatic
    fun create(context: Context, options: GoogleSignInOptions): Intent {
        logger.debug("getSignInIntent()")
        val configuration = SignInConfiguration(context.packageName, options)
        val intent = Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN")
        intent.setPackage(context.packageName)
        // setClass makes the intent explicit, so it reaches SignInHubActivity rather than another
        // handler of the action.
        intent.setClass(context, SignInHubActivity::class.java)
        val bundle = Bundle()
        bundle.putParcelable("config", configuration)
        intent.putExtra("config", bundle)
        return intent
    }

    class SignInLogger(private val tag: String) {
        fun debug(message: String) {
            if (Log.isLoggable(tag, Log.DEBUG)) {
                Log.d(tag, message)
            }
        }
    }
}
