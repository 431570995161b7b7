/*
 * Serializable badge record whose fields are all mutable and nullable.
 */
package com.ixmero.presentation.component.passport.model

import java.io.Serializable

data class BadgeModel (
    var acquisition_dt: String?,
    var badge_file: String?,
    var badge_id: String?,
    var city_cd: String?,
    var country_cd: String?,
    var is_new_acquisition: String?,
    var popup_guide: String?,
    var sort_idx: Int?,
    var state_cd: String?
): Serializable
