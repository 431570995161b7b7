/*
 * Moshi model with optional Title and Info strings, where missing keys stay null.
 */
package com.ixmero.remote.component.language.response

import com.squareup.moshi.Json

data class CloudDialog(

	@Json(name="Title")
	val title: String? = null,

	@Json(name="Info")
	val info: String? = null
)
