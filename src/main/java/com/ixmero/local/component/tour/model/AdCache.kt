/*
 * Holds one ad entry; all fields are nullable, with empty-string or zero defaults except index,
 * which defaults to null.
 */
package com.ixmero.local.component.tour.model

/**
 * Only is_hidden, last_sent_dt and clicked_dt are var, so only they can change after construction.
 */
data class AdCache(
    val ad_id: String? = "",
    val image_url: String? = "",
    val title: String? = "",
    val text: String? = "",
    val stamprally_id: String? = "",
    val url: String? = "",
    var is_hidden: Int? = 0,
    var last_sent_dt: String? = "",
    var clicked_dt: String? = "",
    val checkck_cd: String? = "",
    val interval: Int? = 0,
    val action_type: String? = "",
    val index: Int? = null,
)
