/*
 * Holds one prize's display and redemption fields as nullable strings, each defaulting to null so
 * that partial data can be built.
 */
package com.ixmero.service.model.tour

/**
 * acquisitionMode is compared with a PrizeAcquisition ordinal written as text in hasPrize.
 */
data class PrizeService(
        /** 取得方法 */
        val acquisitionMode: String? = null,
        /** 景品画像URL */
        val imageUrl: String? = null,
        /** 有効期限 */
        val expirationText: String? = null,
        /** スポット名 */
        val placeNm: String? = null,
        /** ひとことテキスト */
        val text: String? = null,
        /** 景品タイトル */
        val title: String? = null,
        /** パスコード */
        val passcode: String? = null,
        /** 引き換えた日 */
        val acquisitionDt: String? = null)
