/*
 * Wraps one PurchaseHistory as a list entry; equals and hashCode delegate to the history, so two
 * entries are equal exactly when their histories are, and toString prints the history.
 */
package app.holder2

import com.ixmero.spottour.ui.home.model.purchase.PurchaseHistory

class PurchaseHistoryItem(val history: PurchaseHistory) : ViewHolderMarker {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PurchaseHistoryItem) return false

        if (history != other.history) return false

        return true
    }

    override fun hashCode(): Int {
        return history.hashCode()
    }

    override fun toString(): String {
        return "History(history=$history)"
    }
}
