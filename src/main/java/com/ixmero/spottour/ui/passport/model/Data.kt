/*
 * Holds the stay-time entries, a total stay time and badges, and can be serialized by both kotlinx
 * and Java.
 */
package com.ixmero.spottour.ui.passport.model

import kotlinx.serialization.Serializable

@Serializable
data class Data(
    var staytime:List<StayTime>,
    var total_staytime:String?,
    var badge:List<Badge>,): java.io.Serializable
{
}
