/*
 * A holder of precompiled patterns shared by phone matching; they compile once when the class
 * loads, and the private constructor stops instances.
 */
package app.phone;

import java.util.regex.Pattern;

/** Patterns used when matching phone numbers in text. */
public final class PhonePatterns {
    private PhonePatterns() {
    }

    /** A run of characters that separate digit groups. */
    public static final Pattern separatorPattern = Pattern.compile("\\D+");
}
