/*
 * Holds five optional strings that Moshi reads from the capitalized JSON keys named in the
 * annotations, and any key that is absent leaves null.
 */
package com.ixmero.remote.component.language.response

import com.squareup.moshi.Json

data class ChangeLang(

	@Json(name="ChangedDialogueMessage")
	val changedDialogueMessage: String? = null,

	@Json(name="Message")
	val message: String? = null,

	@Json(name="HeaderTitle")
	val headerTitle: String? = null,

	@Json(name="OKButton")
	val oKButton: String? = null,

	@Json(name="ChangeLangCaption")
	val changeLangCaption: String? = null
)
