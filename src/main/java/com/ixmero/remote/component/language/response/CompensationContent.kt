/*
 * Groups twelve numbered message strings, four link strings, a header title and a next-button
 * label, all read by Moshi from the matching JSON keys.
 */
package com.ixmero.remote.component.language.response

import com.squareup.moshi.Json

/**
 * The parameters are not in numeric order, but Moshi binds them by key name, so reordering them
 * does not change parsing, and every field defaults to null when its key is absent.
 */
data class CompensationContent(

	@Json(name="Message6")
	val message6: String? = null,

	@Json(name="Message5")
	val message5: String? = null,

	@Json(name="Message4")
	val message4: String? = null,

	@Json(name="NextButton")
	val nextButton: String? = null,

	@Json(name="Message3")
	val message3: String? = null,

	@Json(name="Message2")
	val message2: String? = null,

	@Json(name="Message1")
	val message1: String? = null,

	@Json(name="HeaderTitle")
	val headerTitle: String? = null,

	@Json(name="Message12")
	val message12: String? = null,

	@Json(name="Link1")
	val link1: String? = null,

	@Json(name="Link2")
	val link2: String? = null,

	@Json(name="Link3")
	val link3: String? = null,

	@Json(name="Message11")
	val message11: String? = null,

	@Json(name="Link4")
	val link4: String? = null,

	@Json(name="Message10")
	val message10: String? = null,

	@Json(name="Message9")
	val message9: String? = null,

	@Json(name="Message8")
	val message8: String? = null,

	@Json(name="Message7")
	val message7: String? = null
)
