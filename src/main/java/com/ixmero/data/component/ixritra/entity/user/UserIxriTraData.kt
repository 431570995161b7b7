/*
 * Holds one photobook spot entry as nullable strings, each defaulting to null so partial records
 * can be built, and renders it as one line of text.
 */
package com.ixmero.data.component.ixritra.entity.user

/**
 * [UserIxriTraData]
 * ユーザーが利用中のフォトブックの情報
 */
data class UserIxriTraData(
    // スポットを一意で識別するキー
    val spotKey: String? = null,
    // フォトブックの種類
    val bookType: String? = null,
    // ファイル名
    val fileName: String? = null,
    // 登録日
    val fileDate: String? = null,
    // スポットに対するキャプション
    val picText: String? = null,
    // 撮影した場所の種類
    val locationType: String? = null,
    // スポットがあるページ番号
    val pageNum: String? = null,
    // ユーザーによる編集状態
    val userEdited: String? = null
) {
    /**
     * Lists all eight properties by name in declaration order, and string templating prints an
     * absent value as the text null, e.g. spotKey=null.
     */
    override fun toString(): String =
        "UserIxriTraData(spotKey=$spotKey, bookType=$bookType, fileName=$fileName, fileDate=$fileDate, picText=$picText, locationType=$locationType, pageNum=$pageNum, userEdited=$userEdited)"
}
