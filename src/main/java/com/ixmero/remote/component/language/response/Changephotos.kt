/*
 * Two optional strings mapped by Moshi from CategoryTitle and Title.
 */
package com.ixmero.remote.component.language.response

import com.squareup.moshi.Json

data class Changephotos(

	@Json(name="CategoryTitle")
	val categoryTitle: String? = null,

	@Json(name="Title")
	val title: String? = null
)
