/*
 * Moshi binds one interrupted information item's JSON to Kotlin properties, mapping snake_case
 * keys such as release_dt and is_richtext to camelCase names.
 */
package com.ixmero.remote.component.status.response

import com.squareup.moshi.Json

/**
 * Every field is a nullable String, flag-like keys such as is_del included, except condition,
 * which nests an InformationConditionResponse.
 */
data class InterruptedInformationResponse(
    @Json(name = "information_id") val informationId: String? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "message") val message: String? = null,
    @Json(name = "release_dt") val releaseDt: String? = null,
    @Json(name = "is_del") val isDel: String? = null,
    @Json(name = "information_public_id") val informationPublicId: String? = null,
    @Json(name = "is_richtext") val isRichText: String? = null,
    @Json(name = "richtext_url") val richTextUrl: String? = null,
    @Json(name = "richtext_type") val richTextType: String? = null,
    @Json(name = "stamprally_id") val stampRallyId: String? = null,
    @Json(name = "condition") val condition: InformationConditionResponse? = null
)
