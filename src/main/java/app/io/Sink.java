/*
 * Returns milliseconds; any implementation, fixed or real, can be supplied.
 */
package app.io;

/** A wall clock. */
public interface Sink {
    long currentTimeMillis();
}
