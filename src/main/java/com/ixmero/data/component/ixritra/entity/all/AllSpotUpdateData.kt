/*
 * Spot fields without photos; only spotKey is non-nullable, defaulting to an empty string.
 */
package com.ixmero.data.component.ixritra.entity.all

data class AllSpotUpdateData(
    val spotKey: String = "",
    val spotName: String? = null,
    val lastModified: String? = null,
    val centerTimeRange: Int? = null,
    val nearInDate: Long? = null,
    val tourId: String? = null)
