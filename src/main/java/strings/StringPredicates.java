/*
 * Static string checks; the private constructor stops anyone creating an instance.
 */
package strings;

/** String checks. */
public final class StringPredicates {
    private StringPredicates() {
    }

    /** True when the text is null or has only blanks. */
    public static boolean check(String text) {
        // String.trim drops every character up to U+0020, so text of only tabs, newlines or other
        // control characters counts as blank too.
        return text == null || text.trim().isEmpty();
    }
}
