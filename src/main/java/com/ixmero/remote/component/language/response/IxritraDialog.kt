/*
 * Moshi fills these four nullable strings from the @Json keys.
 */
package com.ixmero.remote.component.language.response

import com.squareup.moshi.Json

data class IxritraDialog(
	@Json(name = "Message2")
	val message2: String? = null,
	@Json(name = "Message1")
	val message1: String? = null,
	@Json(name = "Number of sheetsTitle")
	val numberOfSheetsTitle: String? = null,
	@Json(name = "Title")
	val title: String? = null
)
