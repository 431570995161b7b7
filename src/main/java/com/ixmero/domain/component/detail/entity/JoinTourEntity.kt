/*
 * Immutable holder whose four properties are all nullable and default to null.
 */
package com.ixmero.domain.component.detail.entity

data class JoinTourEntity(
    val stampRallyId: String? = null,
    val campaignCode: String? = null,
    val accessDt: String? = null,
    val isOffline: Boolean? = null,
)
