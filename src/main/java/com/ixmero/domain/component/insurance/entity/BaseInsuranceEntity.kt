package com.ixmero.domain.component.insurance.entity

import com.squareup.moshi.Json

/**
 *保険種類情報APIレスポンスエンティティ
 */
data class BaseInsuranceEntity(
    @Json(name = "data") val insuranceData: List<InsuranceEntity> = mutableListOf(),
    @Json(name = "now_dt") val nowDt: String? = "",
    @Json(name = "result") val result: Int? = -1
)
