/*
 * Wraps an optional JoinTourStatusEntity with a nullable integer result and nowDt string, each
 * defaulting to null.
 */
package com.ixmero.domain.component.detail.entity

data class BaseJoinTourStatusEntity (
    val result: Int? = null,
    val data: JoinTourStatusEntity? = null,
    val nowDt: String? = null
){
    override fun toString(): String {
        return buildString {
            append("BaseJoinTourStatusEntity(result=")
            append(result)
            append(", data=")
            // Delegates to the payload's toString.
            append(data)
            append(", nowDt=")
            append(nowDt)
            append(")")
        }
    }
}
