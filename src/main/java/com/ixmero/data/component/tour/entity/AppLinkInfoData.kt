/*
 * Holds a single nullable string that defaults to empty rather than null.
 */
package com.ixmero.data.component.tour.entity

data class AppLinkInfoData(
	val applink: String? = "",
)
