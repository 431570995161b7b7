package p5

import android.database.Cursor
import kotlinx.serialization.KSerializer

/**
 * Another of the app's names for Room's CursorUtil, under both the real and the shrinker's member
 * names (see [r_2]).
 */
object CursorUtil {
    @JvmStatic
    fun getColumnIndexOrThrow(cursor: Cursor, name: String): Int = r_2.o(cursor, name)

    @JvmStatic
    fun o(cursor: Cursor, name: String): Int = r_2.o(cursor, name)

    @JvmStatic
    fun n(cursor: Cursor, name: String): Int = r_2.n(cursor, name)

    @JvmStatic
    fun <T> nullable(serializer: KSerializer<T & Any>): KSerializer<T> = r_2.s(serializer)
}
