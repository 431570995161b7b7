package com.ixmero.spottour.ui.home.model.notification

/**
 * 基本情報のステータス
 */
data class AppStatus (

    val updateStatus:Int? = null, // 更新ステータス

    val newestAppVersion:String? = null, // 最新バージョン

    val title:String? = null, // タイトル

    val message:String? = null, // お知らせ内容

    val url:String? = null, // 遷移先URL

    val jumpBtnText:String? = null,

    val cancelBtnText:String? = null,

    val nowDt:String? = null // 現在日時
)
