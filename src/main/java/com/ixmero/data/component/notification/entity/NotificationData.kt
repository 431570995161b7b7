/*
 * Immutable record of one notification entry, with all fields nullable strings except isRead.
 */
package com.ixmero.data.component.notification.entity

/**
 * isRead defaults to false rather than null, while isDel and isRichText stay strings, not
 * booleans.
 */
data class NotificationData(
    val informationId: String? = null,
    val publicInformationId: String? = null,
    val stampRallyId: String? = null,
    val checkCd: String? = null,
    val url: String? = null,
    val title: String? = null,
    val message: String? = null,
    val releaseDt: String? = null,
    val newUpdateDt: String? = null,
    val isDel: String? = null,
    val isRichText: String? = null,
    val richTextUrl: String? = null,
    val richTextType: String? = null,
    val isRead: Boolean? = false
)
