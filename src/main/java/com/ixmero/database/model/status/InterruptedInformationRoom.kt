package com.ixmero.database.model.status

import kotlinx.serialization.Serializable

/**
 * 中断お知らせ
 */
@Serializable
data class InterruptedInformationRoom(
    val informationId: String = "",
    val title: String? = null,
    val message: String? = null,
    val releaseDt: String? = null,
    val isDel: String? = null,
    val informationPublicId: String? = null,
    val isRichText: String? = null,
    val richTextUrl: String? = null,
    val richTextType: String? = null,
    val stampRallyId: String? = null,
    val condition: InformationConditionRoom? = null
)
