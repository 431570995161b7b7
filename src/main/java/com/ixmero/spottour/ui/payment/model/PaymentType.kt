/*
 * Maps each payment kind to a two-digit string code, and related kinds share a leading digit, such
 * as 20 to 23 for IXRITRA.
 */
package com.ixmero.spottour.ui.payment.model

enum class PaymentType(val value: String) {
    TOUR("30"),
    TOUR_OPTION("31"),
    COURSE_LIMITED_INFORMATION("10"),
    IXRITRA("20"),
    IXRITRA_HARD_COVER("21"),
    IXRITRA_OPTION("22"),
    IXRITRA_OPTION_HARD_COVER("23"),
    PRIZE("50"),
    MULTI_PRIZE("51"),
    INSURANCE_LIGHT("40"),
    INSURANCE_STANDARD("41")
}
