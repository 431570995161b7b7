/*
 * Wraps an AgreementModel with an Int result and nowDt string, all nullable.
 */
package com.ixmero.presentation.component.agreement.model

data class BaseAgreementModel(
  val result: Int? = null,
  val data: AgreementModel? = null,
  val nowDt: String? = null
)
