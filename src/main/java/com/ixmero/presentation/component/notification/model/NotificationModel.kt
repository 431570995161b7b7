/*
 * Describes one notification with nullable string fields and a read flag; being Serializable
 * requires every field type to stay serializable.
 */
package com.ixmero.presentation.component.notification.model

import java.io.Serializable

/**
 * Only isRead is a var, and changing it changes equals and hashCode results.
 */
data class NotificationModel(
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
    var isRead : Boolean? = false
) : Serializable
