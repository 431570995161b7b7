package com.ixmero.presentation.component.insurance.model

import com.squareup.moshi.Json

// Json形式の保険一覧リストのモデル
data class BaseInsuranceModel(
  // 保険一覧リスト
  @Json(name = "data")
  val insuranceData: List<InsuranceModel> = arrayListOf(),
  //サーバーの現在日時
  @Json(name = "now_dt")
  val nowDt: String? = "",
  // データ受信の状態
  @Json(name = "result")
  val result: Int? = -1
)
