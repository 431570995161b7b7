package com.ixmero.data.component.status.entity

/**
 * データクラス：ローカルPush通知の設定
 *
 * @param no1AppStart24hOver 一定時間アプリが起動されない場合の通知 - 24時間
 * @param no2JoinStampLimit1w スタンプ参加期限前の通知 - 1週間
 * @param no3JoinStampLimit24h スタンプ参加期限前の通知 - 24時間
 * @param no5AppStart24hOverNoJoin 未参加のまま一定時間アプリが起動されない場合の通知 - 24時間
 * @param no6NearSpot 近くのスポットの通知
 * @param no7NotPrize 賞品未獲得の通知
 */
data class LocalPushStatusData(

    val no1AppStart24hOver: Int? = null,

    val no2JoinStampLimit1w: Int? = null,

    val no3JoinStampLimit24h: Int? = null,

    val no5AppStart24hOverNoJoin: Int? = null,

    val no6NearSpot: Int? = null,

    val no7NotPrize: Int? = null

) {

    /**
     * The parameters skip a fourth entry, going from no3 to no5, and this text follows the
     * constructor exactly. Any field added to the constructor has to be added here by hand, or it
     * will be left out of the printed text.
     */
    override fun toString(): String {
        return "LocalPushStatusData(" +
                "no1AppStart24hOver=${no1AppStart24hOver}, " +
                "no2JoinStampLimit1w=${no2JoinStampLimit1w}, " +
                "no3JoinStampLimit24h=${no3JoinStampLimit24h}, " +
                "no5AppStart24hOverNoJoin=${no5AppStart24hOverNoJoin}, " +
                "no6NearSpot=${no6NearSpot}, " +
                "no7NotPrize=${no7NotPrize})"
    }
}
