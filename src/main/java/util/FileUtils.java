/*
 * Stateless static helpers for the generated code.
 */
package util;

import androidx.work.WorkInfo;

/**
 * Small helpers the generated equals/hashCode/toString code calls.
 */
public final class FileUtils {
    private FileUtils() {
    }

    /**
     * One step of a field-by-field hash: adds the value's hash to the running hash, then multiplies.
     */
    public static int mixHash(int value, int hash, int multiplier) {
        // Example: value 5, hash 1 and multiplier 31 give (1 + 5) * 31 = 186.
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    /**
     * Name of a work state kept as an int (the enum's ordinal plus one; 0 means none).
     */
    public static String stateName(int state) {
        // Anything out of range, including 0, gives the text null. A state of 1 maps to the first
        // constant, ENQUEUED.
        if (state < 1 || state > WorkInfo.State.values().length) {
            return "null";
        }
        return WorkInfo.State.values()[state - 1].name();
    }
}
