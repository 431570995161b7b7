/*
 * Moshi model of a user JSON object; uu_id maps to uuid, and every field defaults to null.
 */
package com.ixmero.remote.component.status.response

import com.squareup.moshi.Json

data class UserResponse(
    @Json(name = "uu_id") val uuid: String? = null,
    @Json(name = "stamprally_user_id") val stampRallyUserId: String? = null,
    @Json(name = "reset_dt") val resetDt: String? = null
)
