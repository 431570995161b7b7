/*
 * Maps a LabeledValue to its label in lowercase; both kinds, and the shared DEFAULT and ALTERNATE
 * instances, give the same result.
 */
package app.insurance.ui

import kotlin.jvm.functions.Function1 as l_2
import values.LabeledValue as e_2

class LowercaseMapper(
    private val kind: Int
) : l_2<e_2, String> {

    override fun invoke(value: e_2): String = when (kind) {
        0 -> value.label.lowercase()
        else -> value.label.lowercase()
    }

    companion object {
        val DEFAULT = LowercaseMapper(0)
        val ALTERNATE = LowercaseMapper(1)
    }
}
