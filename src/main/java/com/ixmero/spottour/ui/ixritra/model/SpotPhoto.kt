/*
 * Describes one photo taken at a spot. Every field is nullable and defaults to null, so any of
 * them may be absent.
 */
package com.ixmero.spottour.ui.ixritra.model

data class SpotPhoto(
    val spotKey: String? = null, // スポットキー
    val spotName: String? = null, // スポット名
    val state: Int? = null, // 状態
    val dateTime: String? = null, // 撮影日時
    val path: String? = null, // 写真
    val isPrinted: Boolean? = null
)
