/*
 * Holds three optional strings, all defaulting to null, so AgreementEntity() with no arguments is
 * valid.
 */
package com.ixmero.domain.component.agreement.entity

data class AgreementEntity (
    val title: String? = null,
    val message: String? = null,
    val approvalBtnText: String? = null
){
    override fun toString(): String {
        // A null field is appended as the text null, giving for example title=null.
        return buildString {
            append("AgreementEntity(title=")
            append(title)
            append(", message=")
            append(message)
            append(", approvalBtnText=")
            append(approvalBtnText)
            append(")")
        }
    }
}
