/*
 * Gson model of an option reply, holding an open flag, a price, a tax and a purchase flag, all as
 * text.
 */
package com.ixmero.remote.component.tour.response

import com.google.gson.annotations.SerializedName as a_2

data class LimitedOptionResponse (
    @a_2("is_open")
    val isOpen :String? = null,
    @a_2("price")
    val price: String? = null,
    @a_2("tax")
    val tax: String? = null,
    @a_2("is_purchased")
    val isPurchased: String? = null
)
