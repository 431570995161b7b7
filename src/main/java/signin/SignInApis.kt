/*
 * Holds Play services' Google sign-in Api, read once when the object is first loaded.
 */
package signin

import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Api

/** The Play services sign-in API. */
object SignInApis {
    @JvmField
    val signInApi: Api<GoogleSignInOptions> = Auth.GOOGLE_SIGN_IN_API
}
