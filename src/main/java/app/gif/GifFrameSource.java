/*
 * Built from a Glide GIF decoder, it keeps only the decoder's data buffer, which is reached as
 * decoder.rawData.
 */
package app.gif;

import com.bumptech.glide.gifdecoder.GifDecoder;

import java.nio.ByteBuffer;

/** Feeds a GIF's frames from its decoder; the decoder keeps the raw bytes the GIF was read from. */
public final class GifFrameSource {
    public final Decoder decoder;

    public GifFrameSource(GifDecoder gifDecoder) {
        // Reads the buffer reference once, at construction; a later setData on the decoder doesn't
        // change what is held here.
        this.decoder = new Decoder(gifDecoder.getData());
    }

    /** The decoder's side: the bytes it decodes from. */
    public static final class Decoder {
        public final ByteBuffer rawData;

        Decoder(ByteBuffer rawData) {
            this.rawData = rawData;
        }
    }
}
