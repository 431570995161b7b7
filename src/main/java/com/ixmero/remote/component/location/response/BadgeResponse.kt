/*
 * Holds one badge; properties keep the JSON's snake_case names, so no @Json mapping is needed, and
 * all are nullable vars.
 */
package com.ixmero.remote.component.location.response

import java.io.Serializable

data class BadgeResponse(
    var acquisition_dt: String?,
    var badge_file: String?,
    var badge_id: String?,
    var city_cd: String?,
    var country_cd: String?,
    var is_new_acquisition: String?,
    var popup_guide: String?,
    var sort_idx: Int?,
    var state_cd: String?
) : Serializable
