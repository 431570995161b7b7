/*
 * Moshi model pairing an integer result with a list of entries that may themselves be null.
 */
package com.ixmero.remote.component.language.response

import com.squareup.moshi.Json

data class BaseLanguageResponse(

	@Json(name="result")
	val result: Int? = null,

	@Json(name="data")
	val data: List<LanguageResponse?>? = null
)
