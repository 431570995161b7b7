/*
 * Holds the insured and enabled flags as nullable strings, each defaulting to "0".
 */
package com.ixmero.domain.component.tour.entity

data class InsuranceStatusInfoEntity(
    val insured: String? = "0",
    val is_enabled: String? = "0"
)
