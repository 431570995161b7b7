/*
 * Wraps one nullable applink string that defaults to empty text, not null.
 */
package com.ixmero.domain.component.tour.entity

data class AppLinkInfoEntity (
    val applink: String? = ""
)
