package app.encoding;

/** The options a {@link DataWriter} is handed along with the data (the writers here read none). */
public final class WriteOptions {
}
