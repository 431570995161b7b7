/*
 * Maps a JSON object of display strings onto one immutable value that Moshi builds during parsing,
 * and each @Json name gives the exact, case-sensitive key that fills its property.
 */
package com.ixmero.remote.component.language.response

import com.squareup.moshi.Json

/**
 * Every property is nullable and defaults to null, so a key absent from the JSON leaves it null;
 * the key for link ends in a full-width two, so an ASCII Link2 key would not fill it.
 */
data class SelectPlan(
    @Json(name = "NextButton")
    val nextButton: String? = null,
    @Json(name = "Title1")
    val title1: String? = null,
    @Json(name = "Info")
    val info: String? = null,
    @Json(name = "Title2")
    val title2: String? = null,
    @Json(name = "StandardPlan")
    val standardPlan: String? = null,
    @Json(name = "LightPlan")
    val lightPlan: String? = null,
    @Json(name = "List1")
    val list1: String? = null,
    @Json(name = "List2")
    val list2: String? = null,
    @Json(name = "HeaderTitle")
    val headerTitle: String? = null,
    @Json(name = "List3")
    val list3: String? = null,
    @Json(name = "List4")
    val list4: String? = null,
    @Json(name = "Link1")
    val link1: String? = null,
    @Json(name = "Title2Info")
    val title2Info: String? = null,
    @Json(name = "Link２")
    val link: String? = null,
    @Json(name = "slash")
    val slash: String? = null,
    @Json(name = "Title1Info1")
    val title1Info1: String? = null,
    @Json(name = "Title1Info2")
    val title1Info2: String? = null,
    @Json(name = "price1")
    val price1: String? = null,
    @Json(name = "price2")
    val price2: String? = null
)
