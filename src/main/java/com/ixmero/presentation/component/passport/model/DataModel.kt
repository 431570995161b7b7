/*
 * Groups stay time entries, a total and badges; both lists are non-null.
 */
package com.ixmero.presentation.component.passport.model

import java.io.Serializable

data class DataModel (
    var staytime: List<StayTimeModel>,
    var total_staytime: String?,
    var badge: List<BadgeModel>
): Serializable
