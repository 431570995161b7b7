/*
 * Holds a set of text values read from a JSON object with Moshi, one property per key. Each @Json
 * annotation maps a capitalised JSON key onto a camel-case Kotlin property, so the names in the
 * JSON must match the annotations exactly. The class has no logic of its own: callers decode a
 * JSON object into it and read the properties they need.
 */
package com.ixmero.spottour.ui.home.model.language

import com.squareup.moshi.Json

/**
 * Every property is a nullable String with no default. A key that is missing from the JSON, or set
 * to null, therefore decodes to null instead of failing the parse, and readers must handle null
 * for every property. Being a data class, it compares equal when all of its properties match.
 */
data class Payment(
	@Json(name="Birthday")
	val birthday: String?,
	@Json(name="Business")
	val business: String?,
	@Json(name="Button1")
	val button1: String?,
	@Json(name="Button2")
	val button2: String?,
	@Json(name="Button3")
	val button3: String?,
	@Json(name="Companion")
	val companion: String?,
	@Json(name="Day")
	val day: String?,
	@Json(name="End")
	val end: String?,
	@Json(name="Fee")
	val fee: String?,
	@Json(name="FeePrice")
	val feePrice: String?,
	@Json(name="Female")
	val female: String?,
	@Json(name="InsuranceDay")
	val insuranceDay: String?,
	@Json(name="InsuranceFee")
	val insuranceFee: String?,
	@Json(name="InsuredInformation")
	val insuredInformation: String?,
	@Json(name="LightPlan")
	val lightPlan: String?,
	@Json(name="Man")
	val man: String?,
	@Json(name="NameKana")
	val nameKana: String?,
	@Json(name="NameKanaDate")
	val nameKanaDate: String?,
	@Json(name="NameKanji")
	val nameKanji: String?,
	@Json(name="NameKanjiDate")
	val nameKanjiDate: String?,
	@Json(name="NumberOfHuman")
	val numberOfHuman: String?,
	@Json(name="NumberOfTravelers")
	val numberOfTravelers: String?,
	@Json(name="Other")
	val other: String?,
	@Json(name="Period")
	val period: String?,
	@Json(name="PlanPrice")
	val planPrice: String?,
	@Json(name="PurposeOfTravel")
	val purposeOfTravel: String?,
	@Json(name="Sex")
	val sex: String?,
	@Json(name="StandardPlan")
	val standardPlan: String?,
	@Json(name="Start")
	val start: String?,
	@Json(name="StreetAddress")
	val streetAddress: String?,
	@Json(name="StreetAddressNumber")
	val streetAddressNumber: String?,
	@Json(name="Tax")
	val tax: String?,
	@Json(name="Telephone")
	val telephone: String?,
	@Json(name="TelephoneNumber")
	val telephoneNumber: String?,
	@Json(name="Total")
	val total: String?,
	@Json(name="Tourism")
	val tourism: String?,
	@Json(name="TravelDestination")
	val travelDestination: String?,
	@Json(name="TravelDestinationDate")
	val travelDestinationDate: String?
)
