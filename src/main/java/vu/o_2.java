/*
 * A static forward to Kotlin's endsWith: "File.PNG" ends with ".png" only when ignoreCase is true.
 */
package vu;

import kotlin.text.StringsKt;

/**
 * Kotlin string functions under the shrinker's names; each hands on to the stdlib.
 */
public final class o_2 {
    private o_2() {
    }

    /** endsWith(suffix, ignoreCase) */
    public static boolean a0(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }
}
