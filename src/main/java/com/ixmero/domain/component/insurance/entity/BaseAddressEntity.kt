package com.ixmero.domain.component.insurance.entity

/**
 *住所取得APIレスポンスエンティティ
 */
data class BaseAddressEntity(
    val entity: AddressEntity?,
    val nowDt: String?,
    val result: Int?,
)
