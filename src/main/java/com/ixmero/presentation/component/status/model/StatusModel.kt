package com.ixmero.presentation.component.status.model

/***
 * 全画面表示対応モデル　
 */
data class StatusModel(
    /*
    * 更新ステータス 0：更新無し 1：任意の更新 2：強制
    * */
    val updateStatus: Int? = null,

    /*
    * 最新アプリバージョン
    * */
    val newestAppVersion: String? = null,

    /***
     * 0：更新確認画面のタイトル
     * */
    val title: String? = null,

    /***
     * 0：更新確認画面の本文
     * */
    val message: String? = null,

    /***
     * 0：ＵＲＬ URLを加工して使用する
     * */
    val url: String? = null,

    /***
     * 0：ジャンプボタンの文字
     * */
    val jumpBtnText: String? = null,

    /***
     * 0：キャンセルボタンの文字
     * */
    val cancelBtnText: String? = null,

    /*
    * 0:UNIX時間
    * */
    val nowDt: String? = null

)
