/*
 * Moshi maps the JSON keys title, message and approval_btn_text to nullable fields; absent keys
 * stay null.
 */
package com.ixmero.remote.component.agreement.response

import com.squareup.moshi.Json

data class AgreementResponse(
    @Json(name = "title")
    val title: String? = null,

    @Json(name = "message")
    val message: String? = null,

    @Json(name = "approval_btn_text")
    val approvalBtnText: String? = null
)
