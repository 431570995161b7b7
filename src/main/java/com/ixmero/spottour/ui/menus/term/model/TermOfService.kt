package com.ixmero.spottour.ui.menus.term.model

/**
 * Data class holds information needed for display term of service screen.
 *
 * @property identifier:          Identifier.
 * @property title:               Title.
 * @property message:             Message.
 * @property approvalBtnText:     Approval button's text.
 *
 */
data class TermOfService(
        val identifier: String = "",
        val title: String = "",
        val message: String = "",
        val approvalBtnText: String = ""
) {
}
