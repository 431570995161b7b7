/*
 * Converts a Glide Resource into another one using the load Options; BufferTransformer implements
 * it.
 */
package app.transform;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

/**
 * リソースを変換する
 */
public interface Transformer {
    Resource transform(Resource inResource, Options options);
}
