/*
 * Gives Java code a static call to Kotlin's toIntOrNull, so "42" gives 42 while "4x" or an
 * out-of-range number gives null.
 */
package strings;

/**
 * Kotlin's String-to-number helpers under the name StringBuilders calls: hands on to kotlin.text.
 */
public final class StringUtilsKt {
    private StringUtilsKt() {
    }

    public static Integer toIntOrNull(String text) {
        return kotlin.text.StringsKt.toIntOrNull(text);
    }
}
