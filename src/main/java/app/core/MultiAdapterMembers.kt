/*
 * Two adapters from a fixed argument shape onto public library calls. The options function starts
 * a fresh builder and applies each setting only when its input is present, so absent values keep
 * the builder's defaults; the dismiss function picks one of the two public dismiss calls.
 */
package app.core

import android.accounts.Account
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Scope

/**
 * Sign-in options in the form MultiAdapter builds them (the library's constructor is private):
 * handed on to GoogleSignInOptions.Builder.
 */
internal fun GoogleSignInOptions(
    version: Int,
    scopes: ArrayList<Scope>,
    account: Account?,
    idTokenRequested: Boolean,
    serverAuthCodeRequested: Boolean,
    forceCodeForRefreshToken: Boolean,
    serverClientId: String?,
    hostedDomain: String?,
    extensions: HashMap<Int, Any?>,
    logSessionId: String?
): GoogleSignInOptions {
    val builder = GoogleSignInOptions.Builder()
    if (scopes.isNotEmpty()) {
        // requestScopes takes a first scope plus a vararg of the rest, so three scopes become one
        // plus an array of two; an empty list requests none.
        builder.requestScopes(scopes[0], *scopes.drop(1).toTypedArray())
    }
    if (account != null) builder.setAccountName(account.name)
    // Both token requests need the server client id; when it is null the flags request nothing.
    if (idTokenRequested && serverClientId != null) builder.requestIdToken(serverClientId)
    if (serverAuthCodeRequested && serverClientId != null) builder.requestServerAuthCode(serverClientId, forceCodeForRefreshToken)
    if (hostedDomain != null) builder.setHostedDomain(hostedDomain)
    if (logSessionId != null) builder.setLogSessionId(logSessionId)
    return builder.build()
}

/** A dialog fragment's dismiss in the form MultiAdapter calls it (DialogFragment.dismissInternal). */
internal fun androidx.fragment.app.DialogFragment.close(allowStateLoss: Boolean, fromOnDismiss: Boolean) {
    if (allowStateLoss) dismissAllowingStateLoss() else dismiss()
}
