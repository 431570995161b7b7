package com.ixmero.data.component.status.entity

/**
 * データクラス：GPS情報
 * @param isBackground 端末の設定がバックグラウンドかフォアグラウンドか
 * @param calcInterval 算出間隔
 * @param sendInterval 送信間隔
 * @param sendMaxCount 送信最大件数
 */
data class GpsSettingsStatusData(

    val isBackground: String? = null,

    val calcInterval: String? = null,

    val sendInterval: Int? = null,

    val sendMaxCount: Int? = null

){
    /**
     * This override replaces the generated data-class toString with the same field order and
     * format, so a field added to the constructor stays out of this text until it is added here as
     * well.
     */
    override fun toString(): String {
        return "GpsSettingsStatusData(" +
                "isBackground=${isBackground}, " +
                "calcInterval=${calcInterval}, " +
                "sendInterval=${sendInterval}, " +
                "sendMaxCount=${sendMaxCount})"
    }
}
