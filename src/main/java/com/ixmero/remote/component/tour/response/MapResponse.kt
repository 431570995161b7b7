/*
 * Gson model pairing a nullable integer map status with a nullable image URL string.
 */
package com.ixmero.remote.component.tour.response

import com.google.gson.annotations.SerializedName as a_2

data class MapResponse (
    @a_2("map_status")
     val mapStatus :Int? = null,
    @a_2("image_url")
    val imageUrl: String? = null
)
