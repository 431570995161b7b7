/*
 * Maps the app_status JSON object onto a Kotlin value using Moshi's @Json key names.
 */
package com.ixmero.remote.component.notification.response

import com.squareup.moshi.Json

/**
 * Each field is nullable and defaults to null, so absent keys yield null; now_dt stays an unparsed
 * string.
 */
data class AppStatusResponse(
        @Json(name = "update_status") val updateStatus: Int? = null,
        @Json(name = "newest_app_version") val newestAppVersion: String? = null,
        @Json(name = "title") val title: String? = null,
        @Json(name = "message") val message: String? = null,
        @Json(name = "url") val url: String? = null,
        @Json(name = "jump_btn_text") val jumpBtnText: String? = null,
        @Json(name = "cancel_btn_text") val cancelBtnText: String? = null,
        @Json(name = "now_dt") val nowDt: String? = null
)
