/*
 * Holds an agreement's title, message and approval button text; each is nullable and defaults to
 * null.
 */
package com.ixmero.local.component.agreement.model

data class AgreementCache(
    val title: String? = null,
    val message: String? = null,
    val approvalBtnText: String? = null
)
