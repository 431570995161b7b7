/*
 * Holds purchase, pricing, tax, interval, date and title fields as nullable strings, plus a
 * nullable type. Price fields default to "0.0", and only lastGeneratedDate can be reassigned.
 */
package com.ixmero.spottour.ui.home.model.tour

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class IxriTra(
    val isPurchased: String? = null,
    val price: String? = "0.0",
    val priceHardcover: String? = "0.0",
    val shippingCost: String? = null,
    val tax: String? = null,
    val makeInterval: String? = null,
    var lastGeneratedDate: String? = null,
    val stampRallyId: String? = null,
    val title: String? = null,
    val type: Int? = null,
) : Parcelable
