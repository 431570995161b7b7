package com.ixmero.domain.component.insurance.entity

/**
 * 注意事項APIレスポンスエンティティ
 */
data class BaseNoticeMattersEntity(
    val entity: NoticeMattersEntity?,
    val nowDt: String?,
    val result: Int?,
)
