/*
 * Mutable serializable record of one accompanying person's names, gender, birthday, address and
 * phone, keyed by accompanyId.
 */
package com.ixmero.database.model.insurance

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so input missing keys still decodes with empty strings and
 * accompanyId zero, while explicit nulls are also accepted.
 */
@Serializable
class AccompanyRoom(
    var accompanyId: Int = 0,
    var userNm1: String? = "",
    var userNm2: String? = "",
    var userKn1: String? = "",
    var userKn2: String? = "",
    var gender: String? = "",
    var birthday: String? = "",
    var postCd: String? = "",
    var state: String? = "",
    var city: String? = "",
    var address1: String? = "",
    var address2: String? = "",
    var tel: String? = ""
)
