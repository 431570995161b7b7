/*
 * Holds only a nullable result and nowDt with no payload field, unlike the other Base entities
 * here.
 */
package com.ixmero.domain.component.detail.entity

data class BaseSetSpotEntity (
    val result: Int? = null,
    val nowDt: String? = null
){
    override fun toString(): String = buildString {
        append("BaseSetSpotEntity(result=")
        append(result)
        append(", nowDt=")
        append(nowDt)
        append(")")
    }
}
