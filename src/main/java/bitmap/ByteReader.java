/*
 * The reads an image-header parser needs: skipping bytes, signed and unsigned 16-bit values, and
 * bulk reads of len bytes into buf.
 */
package bitmap;

import java.io.IOException;

/** Reads an image header from a stream (ObjectWrapper wraps an InputStream). */
public interface ByteReader {
    long skipBytes(long n) throws IOException;

    short readShort() throws IOException;

    int readUnsignedShort() throws IOException;

    int readFully(int len, byte[] buf) throws IOException;
}
