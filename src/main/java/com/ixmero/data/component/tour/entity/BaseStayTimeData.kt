/*
 * Wraps one StayTimesData in a nullable data field, defaulting to null.
 */
package com.ixmero.data.component.tour.entity

data class BaseStayTimeData(
	val data: StayTimesData? = null
)
