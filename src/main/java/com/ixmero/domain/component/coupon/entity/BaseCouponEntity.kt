/*
 * Wraps an optional CouponEntity with a nullable result and nowDt, all defaulting to null.
 */
package com.ixmero.domain.component.coupon.entity

data class BaseCouponEntity (
    val result: Int? = null,
    val data: CouponEntity? = null,
    val nowDt: String? = null
){
    override fun toString(): String {
        return buildString {
            append("BaseCouponEntity(result=")
            append(result)
            append(", data=")
            // A null payload prints as data=null.
            append(data)
            append(", nowDt=")
            append(nowDt)
            append(")")
        }
    }
}
