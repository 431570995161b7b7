/*
 * Pairs a nullable AddressData with nowDt and result; there are no defaults, so all three must be
 * passed.
 */
package com.ixmero.data.component.insurance.entity

data class BaseAddressData (
        val data: AddressData?,
        val nowDt: String?,
        val result: Int?
)
