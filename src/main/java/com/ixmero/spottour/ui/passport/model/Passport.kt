/*
 * Top-level passport model whose fields may all be absent: each defaults to null, except
 * is_new_acquisition, which defaults to 0.
 */
package com.ixmero.spottour.ui.passport.model

import kotlinx.serialization.Serializable

@Serializable
data class Passport(
    val badgeImage: BadgeImage? = null,
    val data: Data? = null,
    val nowDt: String? = null,
    val result: Int? = null,
    var is_new_acquisition:Int?=0
)
