package app.insurance.ui

import ku.l_2
import vu.e_2

/**
 * Both kinds give the same result; the two instances only differ by their kind value.
 */
class LowercaseMapper(
    private val kind: Int
) : l_2<e_2, String> {

    override fun invoke(value: e_2): String = when (kind) {
        0 -> value.a().lowercase()
        else -> value.a().lowercase()
    }

    companion object {
        val DEFAULT = LowercaseMapper(0)
        val ALTERNATE = LowercaseMapper(1)
    }
}
