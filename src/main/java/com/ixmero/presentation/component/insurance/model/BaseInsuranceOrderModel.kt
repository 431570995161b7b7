package com.ixmero.presentation.component.insurance.model

// 申込みモデル
data class BaseInsuranceOrderModel(
  val model: OrderModel?,
  val errMsg: String?,
  val result: Int?
)
