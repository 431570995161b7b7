/*
 * Serializable record of an optional id, title, message and approval button text, each defaulting
 * to null so any may be absent.
 */
package com.ixmero.database.model.agreement

import kotlinx.serialization.Serializable

@Serializable
data class AgreementRoom(
    val id: Int? = null,
    val title: String? = null,
    val message: String? = null,
    val approvalBtnText: String? = null,
)
