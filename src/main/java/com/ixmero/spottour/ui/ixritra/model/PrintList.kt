/*
 * Serializable print order holding the book size, page count, paper type, copies per size and its
 * file list.
 */
package com.ixmero.spottour.ui.ixritra.model

import java.io.Serializable

data class PrintList(
    //ブックサイズ
    var bookSize : Int? = 0,
    //ページ数
    var pageCount : Int? = 0,
    //印刷用紙タイプ
    var printType : Int? = 0,
    //1サイズ当たりの部数
    var orderCount : Int? = 0,
    //ファイルリスト
    var fileList : List<FileList>? = mutableListOf()
): Serializable
