/*
 * Holds payment screen texts read from JSON: plan names, insurance fee, total, traveler count and
 * two button labels.
 */
package com.ixmero.remote.component.language.response

import com.squareup.moshi.Json

/**
 * Its button keys are capitalised ("Button1"), unlike "button1" in IxritraCompDialog, and Moshi
 * matches key names exactly.
 */
data class Payment(
    @Json(name="StandardPlan") val standardPlan: String? = null,
    @Json(name="LightPlan") val lightPlan: String? = null,
    @Json(name="Button1") val button1: String? = null,
    @Json(name="HeaderTitle") val headerTitle: String? = null,
    @Json(name="InsuranceFee") val insuranceFee: String? = null,
    @Json(name="Total") val total: String? = null,
    @Json(name="NumberOfTravelers") val numberOfTravelers: String? = null,
    @Json(name="Button2") val button2: String? = null
)
