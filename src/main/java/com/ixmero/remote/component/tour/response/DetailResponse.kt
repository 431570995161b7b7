/*
 * Holds one tour detail record decoded from JSON. @JsonKey binds each nullable property to its
 * snake_case key, and every property defaults to null.
 */
package com.ixmero.remote.component.tour.response

import json.JsonKey

/**
 * requiredHour and requiredMin are the only Int fields. Flag-like values such as movieAutoPlay and
 * transportationFlag stay raw strings for callers to interpret.
 */
data class DetailResponse(
    @JsonKey("site_url_name")
    val siteUrlName: String? = null,
    @JsonKey("site_url")
    val siteUrl: String? = null,
    @JsonKey("contact_url_name")
    val contactUrlName: String? = null,
    @JsonKey("contact_url")
    val contactUrl: String? = null,
    @JsonKey("image_url")
    val imageUrl: String? = null,
    @JsonKey("company")
    val company: String? = null,
    @JsonKey("tel")
    val tel: String? = null,
    @JsonKey("text")
    val text: String? = null,
    @JsonKey("movie_id")
    val movieId: String? = null,
    @JsonKey("movie_url")
    val movieUrl: String? = null,
    @JsonKey("movie_autoplay")
    val movieAutoPlay: String? = null,
    @JsonKey("required_hour")
    val requiredHour: Int? = null,
    @JsonKey("required_min")
    val requiredMin: Int? = null,
    @JsonKey("transportation_flgs")
    val transportationFlag: String? = null,
)
