/*
 * Wraps an optional PrizeEntity with a nullable result and nowDt, all null by default so an empty
 * instance is valid.
 */
package com.ixmero.domain.component.detail.entity

data class BasePrizeEntity (
    val result: Int? = null,
    val data: PrizeEntity? = null,
    val nowDt: String? = null
){
    override fun toString(): String {
        return buildString {
            append("BasePrizeEntity(result=")
            append(result)
            append(", data=")
            append(data)
            append(", nowDt=")
            append(nowDt)
            append(")")
        }
    }
}
