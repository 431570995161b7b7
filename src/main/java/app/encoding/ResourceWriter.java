/*
 * Adds to a data writer the storage strategy chosen from the write options.
 */
package app.encoding;

/** A {@link DataWriter} of loaded resources that also says how it stores them (Glide's ResourceEncoder shape). */
public interface ResourceWriter extends DataWriter {
    int getEncodeStrategy(WriteOptions options);
}
