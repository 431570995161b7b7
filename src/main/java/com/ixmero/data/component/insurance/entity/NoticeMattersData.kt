/*
 * Holds a notice's title, message and approval button text, all nullable.
 */
package com.ixmero.data.component.insurance.entity

data class NoticeMattersData(
    val approvalBtnText: String?,
    val message: String?,
    val title: String?
)
