/*
 * Status nested in BaseIxriTraStatusData as ixritraStatus; each field defaults to null.
 */
package com.ixmero.data.component.ixritra.entity.photobookstatus

data class IxriTraStatusData(
    val idx : String? = null,
    val notice : String? = null,
    val noticeBody : String? = null
)
