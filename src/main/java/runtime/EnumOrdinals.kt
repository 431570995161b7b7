/*
 * ordinal keeps 0..4 and maps anything else to 0, so 7 or -1 gives 0; fail always throws and never
 * returns.
 */
package runtime

/** Ordinals of the int-coded enums (log priorities 0..4); out-of-range values count as 0. */
object EnumOrdinals {
    @JvmStatic
    fun ordinal(value: Int): Int = if (value in 0..4) value else 0
}

/** Runtime checks that end the call with an IllegalStateException. */
object RuntimeChecks {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}
