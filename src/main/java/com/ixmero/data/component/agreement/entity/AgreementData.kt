/*
 * Nullable title, message and approval-button text, each defaulting to null.
 */
package com.ixmero.data.component.agreement.entity

import androidx.annotation.Keep

@Keep
data class AgreementData(
    val title: String? = null,
    val message: String? = null,
    val approvalBtnText: String? = null,
)
