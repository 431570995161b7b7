/*
 * Value holder whose strings default to empty and whose numbers default to zero, except index,
 * which defaults to null.
 */
package com.ixmero.data.component.tour.entity

data class AdData(
	val ad_id: String? = "",
	val image_url: String? = "",
	val title: String? = "",
	val text: String? = "",
	val stamprally_id: String? = "",
	val url: String? = "",
	val interval: Int? = 0,
	var is_hidden: Int = 0,
	var last_sent_dt: String? = "",
	var clicked_dt: String? = "",

	val checkck_cd: String? = "",
	val action_type: String? = "",

	val index: Int? = null
)
