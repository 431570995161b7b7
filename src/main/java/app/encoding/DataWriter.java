/*
 * Has one abstract method, so a lambda can implement it; options come with every write call.
 */
package app.encoding;

import java.io.File;

/** Writes data to a file (Glide's Encoder shape); false when the write failed. */
public interface DataWriter {
    boolean write(Object data, File file, WriteOptions options);
}
