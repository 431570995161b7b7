/*
 * Groups a stamp rally's ID and title with its spot records; all fields nullable.
 */
package com.ixmero.presentation.component.location.model

data class UserLocationModel(
    /** スタンプラリーID */
    val stampRallyId: String? = null,

    /** タイトル */
    val title: String? = null,

    /** スポットデータ */
    val spotData: List<SpotDataLocationModel>? = null,
)
