/*
 * Immutable holder for nullable status fields, all defaulting to null, so a no-argument instance
 * is valid.
 */
package com.ixmero.data.component.notification.entity

data class AppStatusData(
    val updateStatus: Int? = null,
    val newestAppVersion: String? = null,
    val title: String? = null,
    val message: String? = null,
    val url: String? = null,
    val jumpBtnText: String? = null,
    val cancelBtnText: String? = null,
    val nowDt: String? = null
)
