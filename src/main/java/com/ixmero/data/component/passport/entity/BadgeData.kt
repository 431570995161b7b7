/*
 * Holds one badge record; every field is nullable and mutable, so any value may be absent or
 * reassigned.
 */
package com.ixmero.data.component.passport.entity

import java.io.Serializable

data class BadgeData(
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
