/*
 * Wraps a list of InsuranceData; the defaults are an empty list, an empty nowDt and result -1.
 */
package com.ixmero.data.component.insurance.entity

data class BaseInsuranceData(
    val insuranceData: List<InsuranceData> = mutableListOf(),
    val nowDt: String? = "",
    val result: Int? = -1
)
