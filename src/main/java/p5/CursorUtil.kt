/*
 * Forwards cursor column lookups and the nullable serializer to r_2, with the column lookups
 * reachable under two names, and adds two small helpers. insertDash(4, "ABCD1234") gives
 * "ABCD-1234", and an index past the text's end throws; pair is an untyped Pair.
 */
package p5

import android.database.Cursor
import kotlinx.serialization.KSerializer

/**
 * Another of the app's names for Room's CursorUtil, under both the real and the shrinker's member
 * names (see [r_2]); the shrinker merged small helpers of other callers into it ([insertDash], and
 * [pair], Kotlin's `to` for the code tables).
 */
object CursorUtil {
    @JvmStatic
    fun getColumnIndexOrThrow(cursor: Cursor, name: String): Int = r_2.o(cursor, name)

    @JvmStatic
    fun o(cursor: Cursor, name: String): Int = r_2.o(cursor, name)

    /**
     * Unlike o, a missing column does not throw here.
     */
    @JvmStatic
    fun n(cursor: Cursor, name: String): Int = r_2.n(cursor, name)

    /**
     * The returned serializer also reads and writes JSON null.
     */
    @JvmStatic
    fun <T> nullable(serializer: KSerializer<T & Any>): KSerializer<T> = r_2.s(serializer)

    /** The text with a dash inserted at [index] (coupon codes are shown as XXXX-XXXXXX-XXXX). */
    @JvmStatic
    fun insertDash(index: Int, text: String): String = StringBuilder(text).insert(index, "-").toString()

    /** The pair ([a], [b]), as `a to b` builds it. */
    @JvmStatic
    fun pair(a: Any?, b: Any?): Pair<Any?, Any?> = Pair(a, b)
}
