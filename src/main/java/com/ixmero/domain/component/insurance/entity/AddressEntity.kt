package com.ixmero.domain.component.insurance.entity

/**
 *住所取得APIレスポンスエンティティ
 */
data class AddressEntity(
    var state:String? = "",
    var city:String? = "",
    var address1:String? = "",
    var address2:String? = "",
)
