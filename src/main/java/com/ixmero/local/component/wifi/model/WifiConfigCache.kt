package com.ixmero.local.component.wifi.model

/**
 * Wifiの接続情報を保存するキャッシュモデル
 *
 * @property ssid ssid
 * @property identity 認証ID
 * @property password パスワード
 * @property domain ドメイン
 */
data class WifiConfigCache(
    val ssid: String,
    val identity: String? = null,
    val password: String? = null,
    val domain: String? = null
)
