/*
 * Wraps a date string as a list header entry; equality and hash use only date, so headers with the
 * same date compare equal.
 */
package app.holder2

class DateHeaderItem(val date: String) : ViewHolderMarker {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DateHeaderItem) return false

        if (date != other.date) return false

        return true
    }

    override fun hashCode(): Int {
        return date.hashCode()
    }

    override fun toString(): String {
        return "Date(date=$date)"
    }
}
