/*
 * Top-level holder; every property has a default, so a no-argument construction works.
 */
package com.ixmero.domain.component.passport.entity

data class BasePassportEntity(
    val badgeImage: BadgeImageEntity? = null,
    val data: DataEntity? = null,
    val nowDt: String? = null,
    val result: Int? = null,
    val is_new_acquisition:Int? = 0
)
