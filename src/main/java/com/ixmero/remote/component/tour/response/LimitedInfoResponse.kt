/*
 * Limited info content mapped for both @JsonKey and Moshi, with every property defaulting to null.
 */
package com.ixmero.remote.component.tour.response

import json.JsonKey

import com.squareup.moshi.Json

data class LimitedInfoResponse(
    @JsonKey("title")
    val title: String? = null,
    @JsonKey("image_url")
    @Json(name = "image_url")
    val imageUrl: String? = null,
    @JsonKey("text")
    val text: String? = null,
    @JsonKey("movie_url")
    @Json(name = "movie_url")
    val movieUrl: String? = null,
    @JsonKey("movie_id")
    @Json(name = "movie_id")
    val movieId: String? = null,
    @JsonKey("movie_autoplay")
    @Json(name = "movie_autoplay")
    val movieAutoPlay: String? = null,
)
