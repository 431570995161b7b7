/*
 * Enumerates the three schedule names a caller can choose between.
 */
package com.ixmero.service.model

/**
 * Schedule name.
 *
 */
enum class Schedule {
    NEAR_SPOT,
    CENTER_SPOT,
    NEAR_IN_SPOT

}
