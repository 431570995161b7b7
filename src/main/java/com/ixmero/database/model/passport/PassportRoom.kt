package com.ixmero.database.model.passport

/**
 * The passport (row of the passport table; passport is generated when 0): its badge image zip,
 * stay times and badges, and the result of the last fetch.
 */
data class PassportRoom(
    val passport: Int = 0,
    val badgeImage: BadgeImage? = null,
    val data: Data? = null,
    val nowDt: String? = null,
    val result: Int? = null,
    val is_new_acquisition: Int? = null,
)
