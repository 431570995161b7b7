/*
 * Bundles the badge image and data caches; unlike the other models here, it does not implement
 * Serializable.
 */
package com.ixmero.local.component.passport.model

/**
 * Every parameter has a default, so an empty call builds it; is_new_acquisition defaults to 0
 * rather than null.
 */
data class PassportCache(
    val badgeImage: BadgeImageCache? = null,
    val data: DataCache? = null,
    val nowDt: String? = null,
    val result: Int? = null,
    val is_new_acquisition: Int? = 0

)
