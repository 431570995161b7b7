package com.ixmero.presentation.component.location.model

/**
 * ユーザーデータモデル
 */
data class UserDataModel(
    /** ロケーション */
    val locations: List<LocationModel>? = null,
)
