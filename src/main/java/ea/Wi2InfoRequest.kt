/*
 * Carries a network look-up request as a data class. The second set of names reads the same three
 * values, so both kinds of callers share one object. Equality and hashing cover only the three
 * constructor values.
 */
package ea

/**
 * The Wi2 (Wi-Fi provider) look-up a Wi-Fi spot sends: the spot's API URL, the login fields sent as
 * the JSON body, and the API key sent in the x-api-key header. WifiAcquisitionDialogFragment builds
 * it by the first names; Wi2InfoFetch reads it by the second (url, params, authHeader).
 */
data class Wi2InfoRequest(
    val ipAddress: String,
    val authentication: Map<String, Any?>,
    val apiKey: String,
) {
    val url: String get() = ipAddress
    val params: Map<String, Any?> get() = authentication
    val authHeader: String get() = apiKey
}

/** WifiViewModel.getWi2Info's name for the same request. */
typealias Wi2InfoParam = Wi2InfoRequest
