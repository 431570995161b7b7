/*
 * Pairs a stamp rally ID with its suspension flag.
 */
package com.ixmero.domain.component.detail.entity

/**
 * Both properties default to null, so an unset flag stays distinct from false.
 */
data class SuspendTourEntity(
    val stampRallyId: String? = null,
    val isSuspending: Boolean? = null
)
