package com.ixmero.spottour.ui.menus.about.model

import java.io.Serializable

// データ保持クラス
data class OssLicense(
    val libraryName: String? = null,
    val licenseText: String? = null
): Serializable
