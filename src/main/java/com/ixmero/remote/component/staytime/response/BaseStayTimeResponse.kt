/*
 * Wrapper whose data key holds the StayTimeResponse; data stays null when absent.
 */
package com.ixmero.remote.component.staytime.response

import com.squareup.moshi.Json

data class BaseStayTimeResponse(
    @Json(name = "data") val data: StayTimeResponse? = null
)
