/*
 * Delegates column lookups to Room's cursor helpers and wraps a kotlinx serializer in its nullable
 * form.
 */
package p5

import android.database.Cursor
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import androidx.room.util.getColumnIndex as roomGetColumnIndex
import androidx.room.util.getColumnIndexOrThrow as roomGetColumnIndexOrThrow

/**
 * Room's CursorUtil under the shrinker's name: o getColumnIndexOrThrow, n getColumnIndex; s gives
 * the serializer that also reads and writes a JSON null (kotlinx's `.nullable`).
 */
object r_2 {
    /**
     * Throws IllegalArgumentException when the cursor has no column by that name.
     */
    @JvmStatic
    fun o(cursor: Cursor, name: String): Int = roomGetColumnIndexOrThrow(cursor, name)

    /**
     * Returns -1 for a missing column instead of throwing.
     */
    @JvmStatic
    fun n(cursor: Cursor, name: String): Int = roomGetColumnIndex(cursor, name)

    /**
     * The nullable serializer is typed for T?, so the cast only restates it as KSerializer<T> for
     * callers whose T is already nullable.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> s(serializer: KSerializer<T & Any>): KSerializer<T> = serializer.nullable as KSerializer<T>
}
