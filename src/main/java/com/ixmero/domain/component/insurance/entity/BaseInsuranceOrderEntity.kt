package com.ixmero.domain.component.insurance.entity

/**
 *保険注文APIレスポンスエンティティ
 */
data class BaseInsuranceOrderEntity(
    val entity: OrderEntity?,
    val errMsg: String?,
    val result: Int?,
)
