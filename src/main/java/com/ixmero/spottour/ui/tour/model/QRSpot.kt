/*
 * Moshi reads spot_public_id and public_id by their JSON names, while the @Transient qrValue is
 * left out of JSON.
 */
package com.ixmero.spottour.ui.tour.model

import com.squareup.moshi.Json

data class QRSpot(
    @Json(name = "spot_public_id") val spotPublicId: String? = null,
    @Json(name = "public_id") val publicId: String? = null,
    @Transient val qrValue: String? = null
)
