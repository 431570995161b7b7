/*
 * Holds one coupon's settings as strings and turns a base price into a discounted price; it is
 * Serializable so it can be passed whole. Every price method branches on valueType: DISCOUNT_RATE
 * takes value percent off with integer division, and any other value subtracts value as a flat
 * amount.
 */
package com.ixmero.spottour.ui.payment.model

import java.io.Serializable

data class Coupon(
    val couponType: String? = null, // 0: total price / 1: course / 2: photo book
    val valueType: String? = null, // 1: percentage / 2: price
    val value: String? = null, // % / price
    val label: String? = null,
    val limitPrice: String? = null, // 0: no set / >0: limited price
    var isCourseOptionsChecked: Boolean = false, // true when course options are checked
    var couponCode: String? = null // Code that user input
) : Serializable {

    /**
     * With rate 15 and price 10000 the result is 10000 - 1500 = 8500, and a limitPrice of 8000
     * caps it at 8000. Here value and limitPrice must hold integers, or !! or toInt throws.
     */
    fun getCourseDiscountedPrice(defaultPrice: Int): Int {
        return if (valueType == DISCOUNT_RATE) {
            val courseDiscountedPrice: Int = defaultPrice - (defaultPrice * value!!.toInt() / 100)
            if (limitPrice!!.toInt() > 0 && courseDiscountedPrice > limitPrice.toInt()) {
                limitPrice.toInt()
            } else Math.max(0, courseDiscountedPrice)
        } else {
            Math.max(0, defaultPrice - value!!.toInt())
        }
    }

    /**
     * The rate branch discounts and caps one unit before multiplying by quantity, while the flat
     * branch subtracts value once from the whole total, e.g. 3000 x 2 - 1000 = 5000.
     */
    fun getIxriTraDiscountedPrice(defaultPrice: Int, quantity: Int): Int {
        return if (valueType == DISCOUNT_RATE) {
            val ixriTraDiscountedPrice: Int = defaultPrice - (defaultPrice * value!!.toInt() / 100)
            if (limitPrice!!.toInt() > 0 && ixriTraDiscountedPrice > limitPrice.toInt()) {
                limitPrice.toInt() * quantity
            } else Math.max(0, ixriTraDiscountedPrice * quantity)
        } else {
            Math.max(0, defaultPrice * quantity - value!!.toInt())
        }
    }

    fun getTotalDiscountedPrice(totalPrice: Int): Int {
        return if (valueType == DISCOUNT_RATE) {
            val totalDiscountedPrice: Int = totalPrice - (totalPrice * value!!.toInt() / 100)
            if (limitPrice!!.toInt() > 0 && totalDiscountedPrice > limitPrice.toInt()) {
                limitPrice.toInt()
            } else totalDiscountedPrice
        } else {
            Math.max(0, totalPrice - value!!.toInt())
        }
    }

    fun isPurchaseFree(): Boolean {
        return valueType == DISCOUNT_RATE && value == "100"
    }

    /**
     * couponType codes and valueType codes reuse the same strings, so compare each only against
     * its own field.
     */
    companion object {
        const val DISCOUNT_COURSE = "1"
        const val DISCOUNT_PHOTO_BOOK = "2"
        const val DISCOUNT_TOTAL_PRICE = "0"

        // Constants for coupons
        const val DISCOUNT_RATE = "1"
        const val DISCOUNT_PRICE = "2"
    }
}

fun Coupon.isPercentage(): Boolean {
    return valueType == Coupon.DISCOUNT_RATE
}
