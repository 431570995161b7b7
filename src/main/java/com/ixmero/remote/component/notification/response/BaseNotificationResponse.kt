/*
 * Holds the top-level notification reply, nesting a list of NotificationResponse items and one
 * AppStatusResponse.
 */
package com.ixmero.remote.component.notification.response

import com.squareup.moshi.Json

/**
 * All fields default to null; result stays a raw Int and both dates stay unparsed strings.
 */
data class BaseNotificationResponse(
        @Json(name = "result") val result: Int? = null,
        @Json(name = "now_dt") val nowDt: String? = null,
        @Json(name = "data") val data: List<NotificationResponse>? = null,
        @Json(name = "app_status") val appStatus: AppStatusResponse? = null,
        @Json(name = "last_update_dt") val lastUpdateDt: String? = null
)
