/*
 * Holds fifteen text values read from JSON through Moshi, with each property bound to the exact
 * key in its @Json annotation rather than to its Kotlin name.
 */
package com.ixmero.remote.component.language.response

import com.squareup.moshi.Json

/**
 * Every property is a nullable String defaulting to null, so a key missing from the JSON leaves
 * its property null; keys match as written, including the lowercase price1.
 */
data class SelectPeriod(
    @Json(name = "Caution1")
    val caution1: String? = null,

    @Json(name = "Caution2")
    val caution2: String? = null,

    @Json(name = "NextButton")
    val nextButton: String? = null,

    @Json(name = "Start")
    val start: String? = null,

    @Json(name = "InsuranceFee")
    val insuranceFee: String? = null,

    @Json(name = "Title1")
    val title1: String? = null,

    @Json(name = "EndInfo")
    val endInfo: String? = null,

    @Json(name = "Caution3")
    val caution3: String? = null,

    @Json(name = "InsuranceInfo")
    val insuranceInfo: String? = null,

    @Json(name = "HeaderTitle")
    val headerTitle: String? = null,

    @Json(name = "Schedule")
    val schedule: String? = null,

    @Json(name = "End")
    val end: String? = null,

    @Json(name = "NumberOfTravelers")
    val numberOfTravelers: String? = null,

    @Json(name = "Person")
    val person: String? = null,

    @Json(name = "price1")
    val price1: String? = null
)
