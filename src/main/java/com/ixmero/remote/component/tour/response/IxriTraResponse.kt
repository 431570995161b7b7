/*
 * Gson model for a purchase-related JSON reply, with each snake_case key mapped to a nullable
 * property.
 */
package com.ixmero.remote.component.tour.response

import com.google.gson.annotations.SerializedName as a_2

/**
 * Prices, tax and shipping cost stay Strings, so callers must parse any amounts themselves.
 */
data class IxriTraResponse (
    @a_2("is_purchased")
    val isPurchased: String? = null,
    @a_2("price")
    val price: String? = null,
    @a_2("price_hardcover")
    val priceHardcover: String? = null,
    @a_2("shipping_cost")
    val shippingCost: String? = null,
    @a_2("tax")
    val tax: String? = null,
    @a_2("make_interval")
    val makeInterval :String? = null
)
