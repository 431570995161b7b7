/*
 * Carries five nullable string fields, all defaulting to null; even value and limitPrice are held
 * as text rather than numbers.
 */
package com.ixmero.domain.component.coupon.entity

data class CouponEntity (
    val couponType: String? = null,
    val valueType: String? = null,
    val value: String? = null,
    val label: String? = null,
    val limitPrice: String? = null
){
    /**
     * Replaces the generated toString with the same Name(field=value) layout; equals and copy
     * remain generated.
     */
    override fun toString(): String {
        return buildString {
            append("CouponEntity(couponType=")
            append(couponType)
            append(", valueType=")
            append(valueType)
            append(", value=")
            append(value)
            append(", label=")
            append(label)
            append(", limitPrice=")
            append(limitPrice)
            append(")")
        }
    }
}
