package com.ixmero.data.component.ixritra.entity.user

/**
 * [BaseUserIxriTraData]
 * ユーザーが利用中のフォトブックの情報をまとめたクラス
 */
data class BaseUserIxriTraData(
    // 利用中フォトブック配列
    val data: List<UserIxriTraData>? = null
)
