/*
 * Pairs a nullable AgreementData with a nullable Int result and nowDt string.
 */
package com.ixmero.data.component.agreement.entity

import androidx.annotation.Keep

@Keep
data class BaseAgreementData(
    val result: Int? = null,
    val data: AgreementData? = null,
    val nowDt: String? = null,
)
