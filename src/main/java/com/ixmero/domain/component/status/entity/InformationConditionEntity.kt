package com.ixmero.domain.component.status.entity

//お知らせ-programInfo内の条件
data class InformationConditionEntity(
    val timing: String? = null,
    val force: Int? = null
)
