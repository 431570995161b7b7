/*
 * Gson model of a prize: how it was acquired, its image, place, texts, passcode and acquisition
 * time.
 */
package com.ixmero.remote.component.tour.response

import com.google.gson.annotations.SerializedName as a_2

/**
 * Only status is an Int; acquisitionDt and expirationText stay plain Strings, not parsed dates.
 */
data class PrizeResponse (
    @a_2("acquisition_mode")
    val acquisitionMode : String? = null,
    @a_2("image_url")
    val imageUrl :String? = null,
    @a_2("expiration_text")
    val expirationText :String? = null,
    @a_2("place_nm")
    val placeNm : String? = null,
    @a_2("text")
    val text : String? = null,
    @a_2("title")
    val title : String? = null,
    @a_2("passcode")
    val passcode : String? = null,
    @a_2("acquisition_dt")
    val acquisitionDt : String? = null,
    @a_2("status")
    val status : Int? = null
)
