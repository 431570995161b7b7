/*
 * Immutable holder for a notice's title, message and approval button text, any of which may be
 * null.
 */
package com.ixmero.domain.component.insurance.entity

data class NoticeMattersEntity(
    val approvalBtnText : String?,
    val message : String?,
    val title : String?)
