package com.ixmero.database.model.tour

import kotlinx.serialization.Serializable

/**
 * Wi-Fi texts and licence link of a tour, stored in the tour row (wifi_* columns).
 */
@Serializable
data class WifiRoom(
    val tourText: String? = null,
    val spotText: String? = null,
    val licenseUrl: String? = null,
    val licenseUrlLabel: String? = null,
)
