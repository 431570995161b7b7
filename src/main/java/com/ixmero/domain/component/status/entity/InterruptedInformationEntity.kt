package com.ixmero.domain.component.status.entity

//status内のお知らせ-programInfoEntity
data class InterruptedInformationEntity (
    val informationId : String? = null,
    val title : String? = null,
    val message : String? = null,
    val releaseDt : String? = null,
    val isDel : String? = null,
    val informationPublicId : String? = null,
    val isRichText : String? = null,
    val richTextUrl : String? = null,
    val richTextType : String? = null,
    val stampRallyId : String? = null,
    val condition: InformationConditionEntity? = null,
)
