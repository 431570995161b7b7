/*
 * Holds an idx, a notice and its body; each may be null.
 */
package com.ixmero.domain.component.ixritra.entity.photobookstatus

data class IxriTraStatusEntity(
    val idx: String? = null,
    val notice: String? = null,
    val noticeBody: String? = null
)
