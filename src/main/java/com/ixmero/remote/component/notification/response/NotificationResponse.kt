/*
 * Describes one notification item as Moshi decodes it from the data list of
 * BaseNotificationResponse.
 */
package com.ixmero.remote.component.notification.response

import com.squareup.moshi.Json

/**
 * Every property is a nullable String defaulting to null, the is_del and is_richtext flags
 * included, so checks compare strings and must handle null; dates stay unparsed, and newUpdateDt
 * reads the new_update_ut key.
 */
data class NotificationResponse(
        @Json(name = "information_id") val informationId: String? = null,
        @Json(name = "information_public_id") val publicInformationId: String? = null,
        @Json(name = "stamprally_id") val stampRallyId: String? = null,
        @Json(name = "check_cd") val checkCd: String? = null,
        @Json(name = "url") val url: String? = null,
        @Json(name = "title") val title: String? = null,
        @Json(name = "message") val message: String? = null,
        @Json(name = "release_dt") val releaseDt: String? = null,
        @Json(name = "new_update_ut") val newUpdateDt: String? = null,
        @Json(name = "is_del") val isDel: String? = null,
        @Json(name = "is_richtext") val isRichText: String? = null,
        @Json(name = "richtext_type") val richTextType: String? = null,
        @Json(name = "richtext_url") val richTextUrl: String? = null
)
