/*
 * Holds a stampRallyId, campaignCode, accessDt string and isOffline flag; each is nullable and
 * defaults to null.
 */
package com.ixmero.local.component.detail.model

data class JoinTourCache(
    val stampRallyId: String? = null,
    val campaignCode: String? = null,
    val accessDt: String? = null,
    val isOffline: Boolean? = null
)
