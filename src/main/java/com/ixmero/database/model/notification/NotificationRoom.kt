/*
 * Holds one notification record; only informationId is required, other fields default to null, and
 * isRead to false.
 */
package com.ixmero.database.model.notification

import kotlinx.serialization.Serializable

/**
 * Fields with defaults may be missing from serialized input.
 */
@Serializable
data class NotificationRoom(
    val informationId: String,
    val publicInformationId: String? = null,
    val stampRallyId: String? = null,
    val checkCd: String? = null,
    val url: String? = null,
    val title: String? = null,
    val message: String? = null,
    val releaseDt: String? = null,
    val isDel: String? = null,
    val isRichText: String? = null,
    val richTextUrl: String? = null,
    val richTextType: String? = null,
    val isRead: Boolean? = false
)
