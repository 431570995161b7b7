/*
 * Passport payload: StayTimeResponse list, total stay time as a string and badge list, all
 * non-null.
 */
package com.ixmero.remote.component.location.response

import java.io.Serializable

data class DataResponse(
    var staytime: List<StayTimeResponse>,
    var total_staytime: String,
    var badge: List<BadgeResponse>
) : Serializable
