/*
 * Holds a nullable title, message and approval button text, none with a default.
 */
package com.ixmero.presentation.component.insurance.model

data class NoticeMattersModel(
    val approvalBtnText: String?,
    val message: String?,
    val title: String?
)
