/*
 * Holds one spot's key, name, update time and time range, plus nested per-user location lists;
 * every field defaults to null.
 */
package com.ixmero.presentation.component.location.model

data class SpotDataLocationModel(
    /** スポットキー */
    val spotKey: String? = null,

    /** スポット名 */
    val spotName: String? = null,

    /** 最終更新日時 */
    val lastModified: String? = null,

    /** 時間範囲 */
    val centerTimeRange: Int? = null,

    /** ユーザーデータ */
    val userData: List<UserDataModel>? = null,
)
