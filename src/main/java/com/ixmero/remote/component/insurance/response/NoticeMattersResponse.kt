/*
 * Moshi-mapped notice content with a title, a message and approval button text, read from the
 * envelope's data key.
 */
package com.ixmero.remote.component.insurance.response

import com.squareup.moshi.Json

data class NoticeMattersResponse(
    @Json(name = "approval_btn_text")
    val approvalBtnText: String?,
    @Json(name = "message")
    val message: String?,
    @Json(name = "title")
    val title: String?
)
