/*
 * Holds the data object of a status reply: idx, notice and notice_body strings, each nullable.
 */
package com.ixmero.remote.component.ixritra.response

import com.squareup.moshi.Json

data class IxriTraStatusResponse(
    @Json(name = "idx")
    val idx: String? = null,
    @Json(name = "notice")
    val notice: String? = null,
    @Json(name = "notice_body")
    val noticeBody: String? = null
)
