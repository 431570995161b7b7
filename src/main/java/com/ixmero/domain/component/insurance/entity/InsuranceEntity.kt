/*
 * Holds one insurance purchase as a flat record of the applicant's name, kana, contact and
 * address, the trip, the premium and coverage period, and the policy and order identifiers, with
 * prices and dates kept as text so nothing here checks formats or computes totals.
 */
package com.ixmero.domain.component.insurance.entity

/**
 * Every field except purchaseId is a var, so it can be changed after construction. Text fields
 * default to an empty string, paymentStatus to false and purchaseId to null, so a default-built
 * instance is never fully empty.
 */
data class InsuranceEntity (
    val purchaseId: Int? = null,

    var userNm1: String? = "",
    // 姓名
    var userNm2: String? = "",
    // 名前
    var userKn1: String? = "",
    // 姓名カナ
    var userKn2: String? = "",
    // 名前カナ
    var gender: String? = "",
    // 性別
    var birthday: String? = "",
    // 生年月日
    var postCd: String? = "",
    // 郵便番号
    var state: String? = "",
    // 都道府県
    var city: String? = "",
    // 都道府県以下
    var address1: String? = "",
    // アパート・マンション名
    var address2: String? = "",
    // 戸建（建物名未所属）
    var tel: String? = "",

    var destination: String? = "",
    // 渡航先
    var purpose: String? = "",
    // 渡航目的
    var returnDt: String? = "",
    // 帰国年月

    var type: String? = "",

    var price: String? = "",
    // 保険料(税抜き)
    var tax: String? = "",
    // 保険料(税)
    var quantity: String? = "",
    // 数量
    var totalPrice: String? = "",
    // 保険料(税込)
    var startDt: String? = "",
    // 保険開始日
    var endDt: String? = "",
    // 保険終了日

    var informationId: String? = "",
    var policyNo: String? = "",
    // 保険証券番号
    var insured: String? = "",
    // 被保険者コード
    var accompany: String? = "",
    // 同行者
    var orderId: String? = "",
    // オーダID
    var paymentStatus : Boolean? = false ,
    // Status
    var insuranceId : String? = "",
    var withtour: String? = ""
)
