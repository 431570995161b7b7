/*
 * An empty array has no elements to change, so one shared instance serves every caller.
 */
package listeners;

/**
 * Shared constant values of the fragment helpers.
 */
public final class Constants {
    /** The empty id list. */
    public static final long[] ids = new long[0];

    private Constants() {
    }
}
