/*
 * Holds one tab's id and label, plus a mutable selection flag.
 */
package com.ixmero.spottour.ui.home.model.tab

data class Tab(
        val id: Int? = null,
        val text: String? = null,
        var isSelected: Boolean = false)
