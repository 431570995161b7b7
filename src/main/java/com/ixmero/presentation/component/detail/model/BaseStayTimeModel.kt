/*
 * Holds only an optional StayTimesModel in data and lacks the result and nowDt of the other
 * wrappers.
 */
package com.ixmero.presentation.component.detail.model

data class BaseStayTimeModel(
    val data: StayTimesModel? = null
)
