/*
 * Holds one badge record as a Serializable data class with mutable, nullable fields; sort_idx is
 * its only numeric field.
 */
package com.ixmero.local.component.passport.model

import java.io.Serializable

data class BadgeCache(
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
