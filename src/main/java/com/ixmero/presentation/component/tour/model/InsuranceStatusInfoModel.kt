/*
 * Holds insured and enabled states as nullable strings, both defaulting to "0" when omitted.
 */
package com.ixmero.presentation.component.tour.model

data class InsuranceStatusInfoModel(
        val insured: String? = "0",
        val is_enabled: String? = "0"
)
