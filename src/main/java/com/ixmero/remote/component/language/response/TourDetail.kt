/*
 * Holds a set of text values read from a JSON response through Moshi, with each PascalCase JSON
 * key mapped by its @Json name to a camelCase property.
 */
package com.ixmero.remote.component.language.response

import com.squareup.moshi.Json

/**
 * Every property is nullable and defaults to null, so a key that is missing or null in the JSON
 * leaves that value null instead of failing the parse.
 */
data class TourDetail(
    @Json(name = "InfoAcquisitionCompleteMessageBarTxt") val infoAcquisitionCompleteMessageBarTxt: String? = null,
    @Json(name = "WebViewHeaderTitle") val webViewHeaderTitle: String? = null,
    @Json(name = "Telephone") val telephone: String? = null,
    @Json(name = "HeaderTitle") val headerTitle: String? = null,
    @Json(name = "InfoAcquisitionFailureMessageBarTitle") val infoAcquisitionFailureMessageBarTitle: String? = null,
    @Json(name = "InfoAcquisitionCompleteMessageBarTitle") val infoAcquisitionCompleteMessageBarTitle: String? = null,
    @Json(name = "ContactAnnotation") val contactAnnotation: String? = null,
    @Json(name = "VideoImpossibleMessage") val videoImpossibleMessage: String? = null,
    @Json(name = "InfoAcquisitionFailureMessageBarTxt") val infoAcquisitionFailureMessageBarTxt: String? = null,
    @Json(name = "Contact") val contact: String? = null
)
