/*
 * Wraps one AppLinkInfoData in a nullable data field, null when absent.
 */
package com.ixmero.data.component.tour.entity

data class BaseAppLinkInfoData(
	val data: AppLinkInfoData? = null,
)
