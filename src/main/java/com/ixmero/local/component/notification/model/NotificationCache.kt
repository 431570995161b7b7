/*
 * Immutable notification record whose data-class equality, hashCode and copy cover all fourteen
 * fields.
 */
package com.ixmero.local.component.notification.model

/**
 * Every field defaults to null except isRead, which defaults to false; isDel and isRichText are
 * typed as String, not Boolean.
 */
data class NotificationCache (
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
