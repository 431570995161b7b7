/*
 * Holds display strings that Moshi decodes from a language response. Each @Json annotation binds a
 * property to its exact, case-sensitive JSON key, so a key with different casing in the payload
 * maps only to the property annotated with that spelling.
 */
package com.ixmero.remote.component.language.response

import com.squareup.moshi.Json

/**
 * Every property is a nullable String that defaults to null, so a key absent from the JSON leaves
 * its property null instead of failing decoding.
 */
data class SpotInfo(
    @Json(name = "Telephone") val telephone: String? = null,
    @Json(name = "LimitedInfoMessage") val limitedInfoMessage: String? = null,
    @Json(name = "StatusStampMikakutoku") val statusStampMikakutoku: String? = null,
    @Json(name = "WebviewOfflLineMessage") val webviewOfflLineMessage: String? = null,
    @Json(name = "LimitedInfoTitle") val limitedInfoTitle: String? = null,
    @Json(name = "SupportSpotButton") val supportSpotButton: String? = null,
    @Json(name = "Contact") val contact: String? = null,
    @Json(name = "LimitedinfoMessage") val limitedinfoMessage: String? = null,
    @Json(name = "WebViewHeaderTitle") val webViewHeaderTitle: String? = null,
    @Json(name = "AcquisitionPossibleTime") val acquisitionPossibleTime: String? = null,
    @Json(name = "HeaderTitle") val headerTitle: String? = null,
    @Json(name = "StatusStampKakutoku") val statusStampKakutoku: String? = null,
    @Json(name = "SupportSpotMessage") val supportSpotMessage: String? = null,
    @Json(name = "SupportSpotTitle") val supportSpotTitle: String? = null,
    @Json(name = "MapConfirmButton") val mapConfirmButton: String? = null
)
