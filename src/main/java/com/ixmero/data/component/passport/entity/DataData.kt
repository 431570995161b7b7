/*
 * Groups stay-time entries with badges; both lists must be non-null, while the total stay time may
 * be null.
 */
package com.ixmero.data.component.passport.entity

import java.io.Serializable

data class DataData(
        var staytime: MutableList<StayTimeData>,
        var total_staytime: String?,
        var badge: MutableList<BadgeData>
) : Serializable
