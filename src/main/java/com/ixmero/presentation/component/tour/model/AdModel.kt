/*
 * One ad's data, with nullable fields that mostly default to empty strings or zero.
 */
package com.ixmero.presentation.component.tour.model

data class AdModel(
    val id : String ? = "",
    val image_url : String ? = "",
    val title : String ? = "",
    val text : String ? = "",
    val stamprally_id : String ? = "",
    val url : String ? = "",
    val interval : Int ? = 0,
    var is_hidden : Int ? = 0,
    var last_sent_dt : String ? = "",
    var clicked_dt : String ? = "",
    val checkck_cd : String ? = "",
    val action_type : String ? = "",
    val index : Int ? = null
)
