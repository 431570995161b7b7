/*
 * Wraps an AddressModel with a time string and an integer result; all three are nullable and have
 * no defaults.
 */
package com.ixmero.presentation.component.insurance.model

data class BaseAddressModel(val model: AddressModel?, val nowDt: String?, val result: Int?)
