package com.ixmero.presentation.component.status.model

/***
 * 割り込み表示リストモデル　（先頭のオブジェクトのみ）
 */
data class InterruptedInformationModel(
    /*
    * お知らせID
    * */
    val informationId: String? = null,

    /*
    * タイトル
    * */
    val title: String? = null,

    /*
    * 本文
    * */
    val message: String? = null,

    /*
    * 配信日時　INFO-API以上の場合
    * */
    val releaseDt: String? = null,

    /*
    * 削除フラグ 0：使用可能、1：削除済み
    * */
    val isDel: String? = null,

    /*
    * 公開ID
    * */
    val informationPublicId: String? = null,

    /*
    * リッチテキスト有無 0：「無」1：「有」
    * */
    val isRichText: String? = null,

    /*
    * リッチテキストＵＲＬ
    * */
    val richTextUrl: String? = null,


    /*
    * リッチテキスト種別 0：「何もない」1：「インライン」2：「遷移」
    * */
    val richTextType: String? = null,

    /*
    * スタンプラリーID←更新後補足：遷移先画面（react or node）識別フラグ
    * */
    val stampRallyId: String? = null,

    /*
    * Checkコード（キャンペーン共通）
    * */
    val checkCd: String? = null,

    /*
    * 条件（バナーポップアップ）
    * */
    val condition: InformationConditionModel? = null

)
