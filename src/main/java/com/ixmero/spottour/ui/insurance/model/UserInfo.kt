/*
 * A serializable list row of user details: every text field defaults to "" and all three flags
 * default to false.
 */
package com.ixmero.spottour.ui.insurance.model

import java.io.Serializable

data class UserInfo(
    var page: String? = "",
    var item1: String? = "",
    var item2: String? = "",
    var note: String? = "",
    var isIndent: Boolean = false,
    var isHeader: Boolean = false,
    var isEdit: Boolean = false
) : Serializable {
    // The names the list adapter reads the same row by.
    val id: String? get() = page
    val label: String? get() = item1
    val value: String? get() = item2
    /**
     * These are read-only aliases, so setting isIndent, isHeader or isEdit changes them as well.
     */
    val isItem: Boolean get() = isIndent
    val isSection: Boolean get() = isHeader
    val isButton: Boolean get() = isEdit

}
