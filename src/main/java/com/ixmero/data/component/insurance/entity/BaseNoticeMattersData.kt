/*
 * Pairs a nullable NoticeMattersData with nowDt and result; none of them has a default.
 */
package com.ixmero.data.component.insurance.entity

data class BaseNoticeMattersData(
        val data: NoticeMattersData?,
        val nowDt: String?,
        val result: Int?
)
