/*
 * Turns a stored int back into an ordinal by subtracting one, so 3 gives 2; a stored 0 throws
 * NullPointerException.
 */
package enums;

/**
 * Reads the ordinal of an enum value kept as an int (the ordinal plus one; 0 means none).
 */
public final class EnumOrdinals {
    private EnumOrdinals() {
    }

    public static int ordinalOf(int value) {
        if (value == 0) {
            throw new NullPointerException("enum value is null");
        }
        return value - 1;
    }
}
