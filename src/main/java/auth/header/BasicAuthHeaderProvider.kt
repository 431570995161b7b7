/*
 * Supplies an HTTP Basic Authorization header by Base64-encoding a fixed credential string without
 * line breaks.
 */
package auth.header

import android.util.Base64
import network.AuthHeaderProvider

class BasicAuthHeaderProvider : AuthHeaderProvider {
    override fun getAuthorizationHeader(): String =
        "Basic " + Base64.encodeToString("USER_ID:PASSWORD".toByteArray(), Base64.NO_WRAP)
}
