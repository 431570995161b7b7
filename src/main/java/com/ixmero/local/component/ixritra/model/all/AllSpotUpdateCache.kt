/*
 * Carries AllSpotCache's spot fields without photos; only spotKey is non-null, the rest default to
 * null.
 */
package com.ixmero.local.component.ixritra.model.all

data class AllSpotUpdateCache(
    val spotKey: String = "",
    val spotName: String? = null,
    val lastModified: String? = null,
    val centerTimeRange: Int? = null,
    val nearInDate: Long? = null,
    val tourId: String? = null
)
