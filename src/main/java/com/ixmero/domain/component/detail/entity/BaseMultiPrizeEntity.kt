/*
 * Same three-field shape as the other Base entities, here with a MultiPrizeEntity payload, all
 * nullable with null defaults; toString lists result, data and nowDt in that order.
 */
package com.ixmero.domain.component.detail.entity

data class BaseMultiPrizeEntity (
    val result: Int? = null,
    val data: MultiPrizeEntity? = null,
    val nowDt: String? = null
){
    override fun toString(): String {
        return buildString {
            append("BaseMultiPrizeEntity(result=")
            append(result)
            append(", data=")
            append(data)
            append(", nowDt=")
            append(nowDt)
            append(")")
        }
    }
}
