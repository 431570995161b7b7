/*
 * Plain data record for a badge; every field is nullable and mutable, and sort_idx is the only
 * non-string one.
 */
package com.ixmero.spottour.ui.passport.model

import kotlinx.serialization.Serializable

@Serializable
data class Badge(
    var acquisition_dt: String?,
    var badge_file: String?,
    var badge_id: String?,
    var city_cd: String?,
    var country_cd: String?,
    var is_new_acquisition: String?,
    var popup_guide: String?,
    var sort_idx: Int?,
    var state_cd: String?,
    var path: String?
) : java.io.Serializable
