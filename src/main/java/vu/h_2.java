/*
 * Static forwards to Kotlin string functions. D0 passes the text itself as the result when the
 * delimiter is missing, so "a.b" with "." gives "b" and "ab" gives "ab".
 */
package vu;

import kotlin.text.StringsKt;

/**
 * Kotlin string functions under the shrinker's names; each hands on to the stdlib.
 */
public final class h_2 {
    private h_2() {
    }

    /** isBlank */
    public static boolean r0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** substringAfterLast(delimiter) */
    public static String D0(String text, String delimiter) {
        return StringsKt.substringAfterLast(text, delimiter, text);
    }
}
