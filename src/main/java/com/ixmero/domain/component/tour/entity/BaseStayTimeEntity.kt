/*
 * Envelope whose data field holds a StayTimesEntity, null by default.
 */
package com.ixmero.domain.component.tour.entity

data class BaseStayTimeEntity (
    val data: StayTimesEntity? = null
    )
