/*
 * Groups three nullable strings and a nullable isOffline flag, each null by default, so any may be
 * omitted.
 */
package com.ixmero.presentation.component.detail.model

data class JoinTourModel(
    val stampRallyId : String? = null,
    val campaignCode : String? = null,
    val accessDt : String? = null,
    val isOffline : Boolean? = null
)
