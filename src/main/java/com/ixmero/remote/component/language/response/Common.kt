package com.ixmero.remote.component.language.response

import com.squareup.moshi.Json

/**
 * Texts of the "Common" section of the language data; the keys are the ones the app reads from
 * this section.
 */
data class Common(
    @Json(name = "ForegroundServiceNotificationJoinning")
    val foregroundServiceNotificationJoinning: String? = null,

    @Json(name = "ForegroundServiceNotificationNotJoinning")
    val foregroundServiceNotificationNotJoinning: String? = null
)
