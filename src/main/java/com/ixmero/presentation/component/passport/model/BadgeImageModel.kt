/*
 * Serializable pair of nullable strings: a zip file URL and its update timestamp.
 */
package com.ixmero.presentation.component.passport.model

import java.io.Serializable

data class BadgeImageModel(
    val zipFileUpdateDt: String?,
    val zipFileUrl: String?
) : Serializable
