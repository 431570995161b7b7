/*
 * Immutable, serializable pair of nullable strings, zipFileUpdateDt and zipFileUrl.
 */
package com.ixmero.domain.component.passport.entity

import java.io.Serializable

data class BadgeImageEntity(
    val zipFileUpdateDt: String?,
    val zipFileUrl: String?
):Serializable
