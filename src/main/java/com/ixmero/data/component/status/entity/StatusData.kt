/*
 * Immutable value holder for status fields; every property is nullable and defaults to null, so
 * any value not supplied stays null.
 */
package com.ixmero.data.component.status.entity

data class StatusData(
    val updateStatus: Int? = null,
    val newestAppVersion: String? = null,
    val title: String? = null,
    val message: String? = null,
    val url: String? = null,
    val jumpBtnText: String? = null,
    val cancelBtnText: String? = null,
    val nowDt: String? = null
)
