/*
 * A helper with static methods only, since the constructor is private; write failures come out as
 * IOException from Glide's utility.
 */
package app.io;

import com.bumptech.glide.util.ByteBufferUtil;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

/** Writes a buffer's bytes to a file (hands on to Glide's ByteBufferUtil). */
public final class ByteBufferFiles {
    private ByteBufferFiles() {
    }

    public static void toFile(ByteBuffer buffer, File file) throws IOException {
        ByteBufferUtil.toFile(buffer, file);
    }
}
