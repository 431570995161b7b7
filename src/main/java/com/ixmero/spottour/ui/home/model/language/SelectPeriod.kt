/*
 * Holds display strings parsed from JSON with Moshi and builds one combined caution label from
 * several of them, putting the fee into a placeholder.
 */
package com.ixmero.spottour.ui.home.model.language

import com.squareup.moshi.Json

data class SelectPeriod(
    @Json(name = "Caution1") val caution1: String?,
    @Json(name = "Caution2") val caution2: String?,
    @Json(name = "Caution3") val caution3: String?,
    @Json(name = "Caution4") val caution4: String?,
    @Json(name = "Caution5") val caution5: String?,
    @Json(name = "Day") val day: String?,
    @Json(name = "Dialog") val dialog: String?,
    @Json(name = "Dialog2") val dialog2: String?,
    @Json(name = "DialogButton") val dialogButton: String?,
    @Json(name = "DialogButton2") val dialogButton2: String?,
    @Json(name = "End") val end: String?,
    @Json(name = "HeaderTitle") val headerTitle: String?,
    @Json(name = "InsuranceFee") val insuranceFee: String?,
    @Json(name = "InsuranceInfo") val insuranceInfo: String?,
    @Json(name = "NextButton") val nextButton: String?,
    @Json(name = "NumberOfTravelers") val numberOfTravelers: String?,
    @Json(name = "Person") val person: String?,
    @Json(name = "price1") val price1: String?,
    @Json(name = "PriceFee") val priceFee: String?,
    @Json(name = "PriceFeelabel") val priceFeelabel: String?,
    @Json(name = "Schedule") val schedule: String?,
    @Json(name = "Start") val start: String?,
    @Json(name = "Title1") val title1: String?
) {
    // caution3, then the fee label with "__price__" replaced by the fee, then caution4
    fun getCaution3Label(): String {
        // Every "__price__" in the label is replaced, and a null priceFee becomes an empty string;
        // a null caution3, priceFeelabel or caution4 is appended as the text "null".
        return caution3 + priceFeelabel?.replace("__price__", priceFee ?: "") + caution4
    }
}
