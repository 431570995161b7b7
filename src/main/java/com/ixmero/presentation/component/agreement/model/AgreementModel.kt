/*
 * Holds title, message and approval button text; each field defaults to null.
 */
package com.ixmero.presentation.component.agreement.model

data class AgreementModel(
  val title: String? = null,
  val message: String? = null,
  val approvalBtnText: String? = null
)
