/*
 * Holds one ad record. Strings default to empty text, interval and is_hidden to zero, and index to
 * null. Only last_sent_dt, is_hidden and clicked_dt are var, so they can change after
 * construction, which also changes equality.
 */
package com.ixmero.domain.component.tour.entity

data class AdEntity (
    val id: String? = "",
    val image_url: String? = "",
    val title: String? = "",
    val text: String? = "",
    val stamprally_id: String? = "", /* 所属スタンプラリーID */
    val url: String? = "",
    val interval: Int? = 0,
    var last_sent_dt: String? = "",
    var is_hidden: Int? = 0,  // 1 - 画面表示しない、0 - 画面表示する
    var clicked_dt: String? = "",
    val checkck_cd: String? = "",
    val action_type: String? = "",
    val index: Int? = null
)
