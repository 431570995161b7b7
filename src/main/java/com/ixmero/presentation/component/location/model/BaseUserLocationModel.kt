package com.ixmero.presentation.component.location.model

/**
 * ユーザー位置ベースモデル
 */
data class BaseUserLocationModel(
    /** 結果 */
    val result: Int? = null,

    /** ユーザーロケーションデータ */
    val data: UserLocationModel? = null,

    /** 現在日時 */
    val nowDt: String? = null,
)
