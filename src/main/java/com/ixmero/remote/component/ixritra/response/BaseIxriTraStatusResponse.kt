/*
 * Maps a status reply's JSON envelope; data decodes into IxriTraStatusResponse, now_dt and err_cd
 * get readable names, and every field defaults to null.
 */
package com.ixmero.remote.component.ixritra.response

import com.squareup.moshi.Json

data class BaseIxriTraStatusResponse(
    @Json(name = "result")
    val result: Int? = null,
    @Json(name = "data")
    val ixritraStatus: IxriTraStatusResponse? = null,
    @Json(name = "now_dt")
    val nowDateTime: String? = null,
    @Json(name = "err_cd")
    val errorCode: Int? = null,
    @Json(name = "err_msg")
    val errorMessage: String? = null
)
