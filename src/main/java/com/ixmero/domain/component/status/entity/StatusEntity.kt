/*
 * Immutable holder of update status, version and message fields; all eight are nullable and
 * default to null, so any subset may be given.
 */
package com.ixmero.domain.component.status.entity

data class StatusEntity (
    val updateStatus: Int? = null,
    val newestAppVersion: String? = null,
    val title: String? = null,
    val message: String? = null,
    val url: String? = null,
    val jumpBtnText: String? = null,
    val cancelBtnText: String? = null,
    val nowDt: String? = null
)
