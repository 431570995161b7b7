/*
 * Wraps insurance entries under data; the list defaults to empty and result to -1.
 */
package com.ixmero.remote.component.insurance.response

import com.squareup.moshi.Json

data class BaseInsuranceResponse(
    @Json(name = "data")
    val insuranceData: List<InsuranceResponse> = ArrayList(),
    @Json(name = "now_dt")
    val nowDt: String? = "",
    @Json(name = "result")
    val result: Int? = -1
)
