/*
 * Orders album maps by their "timestamp" strings, largest first, treating a missing value on
 * either side as equal.
 */
package app.syvirel

import java.util.Locale

class TimestampComparator : Comparator<HashMap<String, String>> {

    override fun compare(first: HashMap<String, String>, second: HashMap<String, String>): Int {

        val lhs = first["timestamp"]
        val rhs = second["timestamp"]

        if (lhs != null && rhs != null) {
            if ("dsc".lowercase(Locale.getDefault()).contentEquals("asc")) {
                return lhs.compareTo(rhs)
            }
            // Compares as text, so "9" sorts ahead of "10".
            return rhs.compareTo(lhs)
        }

        return 0
    }
}
