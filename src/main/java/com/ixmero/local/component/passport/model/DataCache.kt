/*
 * Groups non-null staytime and badge lists with a nullable total staytime.
 */
package com.ixmero.local.component.passport.model

import java.io.Serializable

data class DataCache(
    var staytime: List<StayTimeCache>,
    var total_staytime: String?,
    var badge: List<BadgeCache>
):Serializable
