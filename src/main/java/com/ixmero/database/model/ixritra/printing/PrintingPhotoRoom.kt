/*
 * Holds one printing photo's data as an immutable value that kotlinx.serialization can encode and
 * decode.
 */
package com.ixmero.database.model.ixritra.printing

import kotlinx.serialization.Serializable

/**
 * Only id is required; any other key may be absent from the input and then decodes to null.
 */
@Serializable
data class PrintingPhotoRoom (
    val id: String,
    val tourId: String? = null,
    val spotKey: String? = null,
    val spotName: String? = null,
    val path: String? = null,
    val dateTime: Long? = null,
    val state: Int? = null,
    val page: Int? = null,
    val isEdited: Boolean? = null,
    val isCover: Boolean? = null
)
