/*
 * Top-level holder whose fields all have defaults, so it builds with no arguments; unlike its
 * parts, it is not Serializable.
 */
package com.ixmero.data.component.passport.entity

data class BasePassportData(
        val badgeImage: BadgeImageData? = null,
        val data: DataData? = null,
        val nowDt: String? = null,
        val result: Int? = null,
        val is_new_acquisition: Int? = 0
)
