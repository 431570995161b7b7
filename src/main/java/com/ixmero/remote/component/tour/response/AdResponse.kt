/*
 * Carries one advertisement entry read by Gson, with each JSON key mapped onto a nullable field.
 */
package com.ixmero.remote.component.tour.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a missing key leaves an empty string, interval 0 or a null
 * index.
 */
data class AdResponse(
    @SerializedName("id") val id: String? = "",
    @SerializedName("image_url") val image_url: String? = "",
    @SerializedName("title") val title: String? = "",
    @SerializedName("text") val text: String? = "",
    @SerializedName("stamprally_id") val stamprally_id: String? = "",
    @SerializedName("check_cd") val check_cd: String? = "",
    @SerializedName("url") val url: String? = "",
    @SerializedName("index") val index: Int? = null,
    @SerializedName("interval") val interval: Int?=0
)
