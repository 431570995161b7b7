/*
 * Holds six nullable Int values for local push status, each null unless given.
 */
package com.ixmero.presentation.component.status.model

/**
 * As a data class, its equality and copy cover all six values.
 */
data class LocalPushStatusModel(
    val no1AppStart24hOver: Int? = null,
    val no2JoinStampLimit1w: Int? = null,
    val no3JoinStampLimit24h: Int? = null,
    val no5AppStart24hOverNoJoin: Int? = null,
    val no6NearSpot: Int? = null,
    val no7NotPrize: Int? = null
)
