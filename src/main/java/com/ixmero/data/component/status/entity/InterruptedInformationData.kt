package com.ixmero.data.component.status.entity

/**
 * データクラス：割り込みお知らせ
 * @param informationId お知らせID
 * @param title お知らせタイトル
 * @param message お知らせ本文
 * @param releaseDt 公開日時
 * @param isDel 削除フラグ
 * @param informationPublicId お知らせ公開ID
 * @param isRichText リッチテキスト表示フラグ
 * @param richTextUrl リッチテキストURL
 * @param richTextType リッチテキスト種別
 * @param stampRallyId スタンプラリーID
 * @param condition お知らせ発信条件
 */
data class InterruptedInformationData(

    val informationId: String? = null,

    val title: String? = null,

    val message: String? = null,

    val releaseDt: String? = null,

    val isDel: String? = null,

    val informationPublicId: String? = null,

    val isRichText: String? = null,

    val richTextUrl: String? = null,

    val richTextType: String? = null,

    val stampRallyId: String? = null,

    val condition: InformationConditionData? = null

    ) {
    /**
     * Every field, including message and richTextUrl, is written out in full with no truncation or
     * masking, so log output carries the whole notice body. The nested condition is printed
     * through InformationConditionData's own toString.
     */
    override fun toString(): String {
        return "InterruptedInformationData(" +
                "informationId=${informationId}, " +
                "title=${title}, " +
                "message=${message}, " +
                "releaseDt=${releaseDt}, " +
                "isDel=${isDel}, " +
                "informationPublicId=${informationPublicId}, " +
                "isRichText=${isRichText}, " +
                "richTextUrl=${richTextUrl}, " +
                "richTextType=${richTextType}, " +
                "stampRallyId=${stampRallyId}, " +
                "condition=${condition})"
    }
}
