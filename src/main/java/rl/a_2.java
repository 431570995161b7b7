/*
 * The argument order is swapped from Room's: d(3, sb) appends ?,?,? to sb, and a count of 0
 * appends nothing.
 */
package rl;

/**
 * Room's StringUtil under the shrinker's name: d appends count comma-separated placeholders.
 */
public final class a_2 {
    private a_2() {
    }

    public static void d(int count, StringBuilder builder) {
        androidx.room.util.StringUtil.appendPlaceholders(builder, count);
    }
}
