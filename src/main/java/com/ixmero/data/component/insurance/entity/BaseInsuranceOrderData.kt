/*
 * Pairs a nullable OrderData with errMsg text and a result code, all three required.
 */
package com.ixmero.data.component.insurance.entity

data class BaseInsuranceOrderData(
        val data: OrderData?,
        val errMsg: String?,
        val result: Int?
)
