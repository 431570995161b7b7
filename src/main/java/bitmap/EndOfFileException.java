/*
 * Reports a truncated stream as a checked IOException, so callers catch it together with their
 * other read failures.
 */
package bitmap;

import java.io.IOException;

/** Thrown by a ByteReader when the stream ends before any byte of a read. */
public final class EndOfFileException extends IOException {
    public EndOfFileException() {
        super("Unexpectedly reached end of a file");
    }
}
