/*
 * Wraps String.split with a negative limit.
 */
package jp.lanrador.util;

/**
 * Splits one comma-separated line of the master data into its fields, keeping empty fields,
 * trailing ones included.
 */
public class StringSplitter {
    public static String[] split(String line) {
        // For example, "a,,b," gives four fields: "a", "", "b" and "".
        return line.split(",", -1);
    }
}
