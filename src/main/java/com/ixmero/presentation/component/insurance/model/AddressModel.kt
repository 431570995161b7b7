/*
 * Holds an address as four mutable, nullable text fields, each defaulting to an empty string.
 */
package com.ixmero.presentation.component.insurance.model

data class AddressModel(
  var state: String? = "",
  var city: String? = "",
  var address1: String? = "",
  var address2: String? = ""
)
