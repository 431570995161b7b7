/*
 * Envelope wrapping an AgreementResponse under the JSON key data, alongside a nullable integer
 * result and now_dt string.
 */
package com.ixmero.remote.component.agreement.response

import com.squareup.moshi.Json

data class BaseAgreementResponse(
    @Json(name = "result")
    val result: Int? = null,

    @Json(name = "data")
    val data: AgreementResponse? = null,

    @Json(name = "now_dt")
    val nowDt: String? = null
)
