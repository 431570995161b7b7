/*
 * Status payload of an idx plus notice and noticeBody strings, each nullable.
 */
package com.ixmero.presentation.component.ixritra.model.photobookstatus

data class IxriTraStatusModel(
    val idx: String? = null,
    val notice: String? = null,
    val noticeBody: String? = null
)
