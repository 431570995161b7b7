/*
 * Holds push-notification texts read from JSON by Moshi, and each @Json annotation binds a
 * property to its exact key.
 */
package com.ixmero.remote.component.language.response

import com.squareup.moshi.Json

data class PushNotification(
    @Json(name = "NearSpot5")
    val nearSpot5: String? = null,
    @Json(name = "NearSpot4")
    val nearSpot4: String? = null,
    @Json(name = "NearSpot3")
    val nearSpot3: String? = null,
    @Json(name = "NearSpot2")
    val nearSpot2: String? = null,
    @Json(name = "24HoursRemaining")
    val jsonMember24HoursRemaining: String? = null,
    @Json(name = "OneWeekRemaining")
    val oneWeekRemaining: String? = null,
    @Json(name = "NearSpot")
    val nearSpot: String? = null,
    @Json(name = "NotGetPrize")
    val notGetPrize: String? = null,
)
