/*
 * Holds an option's open flag, price, tax and purchase flag as nullable strings. Extensions read
 * the flags as "1" checks and compute a tax-inclusive price.
 */
package com.ixmero.spottour.ui.home.model.tour

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class LimitedOption(
    var isOpen: String? = null,
    val price: String? = null,
    val tax: String? = null,
    var isPurchased: String? = null,
) : Parcelable

val LimitedOption.isOpen: Boolean
    get() = this.isOpen == "1"

val LimitedOption.isSponsored: Boolean
    get() = this.price == "0"

val LimitedOption.isFree: Boolean
    get() = this.price == "0"

/**
 * Tax is a percent: price "100" with tax "8" gives 100 + 100*8/100 = 108.0, while a null or blank
 * price or tax yields 0.0.
 */
fun LimitedOption.includeTaxPrice(): Double {
    return if (this.price != null && !this.price.isBlank() && this.tax != null && !this.tax.isBlank()) {
        this.price.toDouble() + (this.price.toDouble() * this.tax.toDouble() / 100)
    } else {
        0.toDouble()
    }
}

val LimitedOption.isPurchased: Boolean
    get() = this.isPurchased == "1"
