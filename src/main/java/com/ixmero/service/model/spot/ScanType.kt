package com.ixmero.service.model.spot

/**
 * スポットの取得方法
 */
enum class ScanType {
    /**
     * 位置情報スキャン
     */
    GPS,

    /**
     * TAGCASTスキャン
     */
    LANRADOR
}
