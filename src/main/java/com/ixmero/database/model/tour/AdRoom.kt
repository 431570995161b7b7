/*
 * Serializable record for one AdRoom entry; every field has a default, so input with missing keys
 * still decodes.
 */
package com.ixmero.database.model.tour

import kotlinx.serialization.Serializable

/**
 * Only id is non-nullable, and index alone defaults to null rather than an empty string or zero.
 */
@Serializable
data class AdRoom (

    val id: String = "",
    val image_url: String? = "",
    val title: String? = "",
    val text: String? = "",
    val stamprally_id: String? = "",
    val checkck_cd: String? = "",
    val url: String? = "",
    val last_sent_dt: String? = "",
    val is_hidden: Int? = 0,
    val clicked_dt: String? = "",
    val interval: Int? = 0,
    val action_type: String? = "",
    val index: Int? = null,
)
