/*
 * Holds one location entry's access time and type, both optional strings.
 */
package com.ixmero.presentation.component.location.model

data class LocationModel(
    /** アクセス日時 */
    val accessDate: String? = null,

    /** ロケーションタイプ */
    val locationType: String? = null,
)
