/*
 * Wraps a passport response around badge image and data models.
 */
package com.ixmero.presentation.component.passport.model

/**
 * Every field has a default, so the class can be built with no arguments.
 */
data class BasePassportModel (
    val badgeImage: BadgeImageModel? = null,
    val data: DataModel? = null,
    val nowDt: String? = null,
    val result: Int? = null,
    val is_new_acquisition: Int? = 0
)
