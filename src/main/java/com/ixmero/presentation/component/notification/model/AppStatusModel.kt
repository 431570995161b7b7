/*
 * Carries app status values as nullable fields that default to null, so any of them can be
 * omitted.
 */
package com.ixmero.presentation.component.notification.model

data class AppStatusModel(
    val updateStatus: Int? = null,
    val newestAppVersion: String? =null,
    val title: String? =null,
    val message: String? =null,
    val url: String? =null,
    val jumpBtnText: String? =null,
    val cancelBtnText: String? =null,
    val nowDt: String? = null
)
