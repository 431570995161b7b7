package com.ixmero.spottour.ui.insurance.model

import java.io.Serializable

/**
 * Flags tell whether a row is an item, a section header or a button; more than one may be set at
 * once.
 */
data class UserInfo(
    var id: String = "",
    var label: String = "",
    var value: String = "",
    var note: String = "",
    var isItem: Boolean = false,
    var isSection: Boolean = false,
    var isButton: Boolean = false
) : Serializable {

}
