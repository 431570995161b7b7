/*
 * Serializable record of a required stampRallyId with optional campaignCode, accessDt and
 * isOffline values; only stampRallyId must be present when decoding.
 */
package com.ixmero.database.model.detail

import kotlinx.serialization.Serializable

@Serializable
data class JoinTourRoom(
    val stampRallyId: String,
    val campaignCode: String? = null,
    val accessDt: String? = null,
    val isOffline: Boolean? = null
) {
    /**
     * Prints all four properties in declaration order.
     */
    override fun toString(): String {
        return "JoinTourRoom(stampRallyId=$stampRallyId, campaignCode=$campaignCode, accessDt=$accessDt, isOffline=$isOffline)"
    }
}
