/*
 * Serializable holder; both lists are non-null while total_staytime may be null.
 */
package com.ixmero.domain.component.passport.entity

import java.io.Serializable

data class DataEntity (
    var staytime:List<StayTimeEntity>,
    var total_staytime:String?,
    var badge:List<BadgeEntity>
):Serializable
