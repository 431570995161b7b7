/*
 * Insurance status flags kept as strings, each defaulting to "0" when omitted.
 */
package com.ixmero.remote.component.tour.response

import json.JsonKey

data class InsuranceStatusInfoResponse(
    @JsonKey("insured")
    val insured: String? = "0",
    @JsonKey("is_enabled")
    val is_enabled: String? = "0",
)
