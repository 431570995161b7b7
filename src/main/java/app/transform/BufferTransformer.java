/*
 * Converts Glide resources: mode 0 returns the input unchanged, and any other mode extracts the
 * raw GIF bytes behind a GifDrawable into a BytesResource. The bytes are reached through the
 * drawable's frame loader and decoder.
 */
package app.transform;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bytes.BytesResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.gif.GifFrameLoader;
import com.bumptech.glide.util.ByteBufferUtil;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

/**
 * リソースを変換するクラス
 */
public final class BufferTransformer implements Transformer {
    // 入力をそのまま返すインスタンス
    public static final BufferTransformer IDENTITY = new BufferTransformer(0);
    /**
     * 0 means identity, as IDENTITY uses; every other value takes the GIF byte path.
     */
    public final int mode;

    public BufferTransformer(int mode) {
        this.mode = mode;
    }

    @Override
    public final Resource transform(Resource resource, Options options) {

        switch (this.mode) {
            case 0:
                return resource;
            default:
                // リソースから生データを取得する。
                ByteBuffer readOnlyBuffer = ((GifFrameLoader) ((GifDrawable) resource.get()).state.frameLoader).gifDecoder.rawData.asReadOnlyBuffer();
                AtomicReference atomicReference = ByteBufferUtil.BUFFER_REF;
                byte[] bytes;
                ByteBufferUtil.SafeArray wrapBuffer = null;
                // 直接アクセス可能な配列であること
                if (!readOnlyBuffer.isReadOnly() && readOnlyBuffer.hasArray()) {
                    byte[] arr = readOnlyBuffer.array();
                    int offset = readOnlyBuffer.arrayOffset();
                    int remaining = readOnlyBuffer.limit();
                    wrapBuffer = new ByteBufferUtil.SafeArray(arr, offset, remaining);
                }

                // 配列全体がそのまま使えること
                if (wrapBuffer != null && wrapBuffer.offset == 0 && wrapBuffer.limit == wrapBuffer.data.length) {
                    // When the backing array starts at 0 and spans the whole limit, it is used
                    // directly without a copy.
                    bytes = readOnlyBuffer.array();
                } else {
                    // Rewinding to 0 copies bytes 0 to limit into a new array; a limit of 1024
                    // gives a 1024-byte result.
                    ByteBuffer duplicate = readOnlyBuffer.asReadOnlyBuffer();
                    bytes = new byte[duplicate.limit()];
                    duplicate.position(0);
                    duplicate.get(bytes);
                }
                // 更新されたリソースインスタンスをつくる
                return new BytesResource(bytes);
        }
    }
}
