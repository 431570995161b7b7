/*
 * Pairs a nullable integer result and nowDt string with an optional AgreementEntity payload, all
 * defaulting to null.
 */
package com.ixmero.domain.component.agreement.entity

data class BaseAgreementEntity (
    val result: Int? = null,
    val data: AgreementEntity? = null,
    val nowDt: String? = null
){
    override fun toString(): String {
        return buildString {
            append("BaseAgreementEntity(result=")
            append(result)
            append(", data=")
            // Nests AgreementEntity's own toString output here.
            append(data)
            append(", nowDt=")
            append(nowDt)
            append(")")
        }
    }
}
