/*
 * Pairs a zip file URL with its update timestamp string, both nullable.
 */
package com.ixmero.data.component.passport.entity

import java.io.Serializable

data class BadgeImageData(
        val zipFileUpdateDt: String?,
        val zipFileUrl: String?
) : Serializable
