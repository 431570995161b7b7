/*
 * Envelope whose data field holds an AppLinkInfoEntity, null by default.
 */
package com.ixmero.domain.component.tour.entity

data class BaseAppLinkInfoEntity (
    val data: AppLinkInfoEntity? = null
    )
