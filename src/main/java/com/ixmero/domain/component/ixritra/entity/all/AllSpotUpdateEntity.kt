/*
 * Holds update fields for one spot; spotKey is the only field that cannot be null.
 */
package com.ixmero.domain.component.ixritra.entity.all

data class AllSpotUpdateEntity (
    val spotKey: String = "",
    val spotName: String? = null,
    val lastModified: String? = null,
    val centerTimeRange: Int? = null,
    val nearInDate: Long? = null,
    val tourId: String? = null
)
