/*
 * Holds one news entry's index and two body texts, all null by default.
 */
package com.ixmero.spottour.ui.ixritra.model

data class IxriTraStatus(
    //インデックス
    val idx : String? = null,
    //ニュース本文
    val notice : String? = null,
    //本文２
    val noticeBody : String? = null,
)
