package com.ixmero.database.model.insurance

/**
 * A travel-insurance subscription (row of the insurance table; purchase_id is generated when 0).
 */
data class InsuranceRoom(
    val purchaseId: Int = 0,
    val userNm1: String? = null,
    val userNm2: String? = null,
    val userKn1: String? = null,
    val userKn2: String? = null,
    val gender: String? = null,
    val birthday: String? = null,
    val postCd: String? = null,
    val state: String? = null,
    val city: String? = null,
    val address1: String? = null,
    val address2: String? = null,
    val tel: String? = null,
    val destination: String? = null,
    val purpose: String? = null,
    val returnDt: String? = null,
    val type: String? = null,
    val price: String? = null,
    val tax: String? = null,
    val quantity: String? = null,
    val totalPrice: String? = null,
    val startDt: String? = null,
    val endDt: String? = null,
    val informationId: String? = null,
    val policyNo: String? = null,
    val insured: String? = null,
    val accompany: String? = null,
    val orderId: String? = null,
    val paymentStatus: Boolean? = null,
    val insuranceId: String? = null,
    val withtour: String? = null,
)
