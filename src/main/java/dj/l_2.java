/*
 * Exposes Glide's DecodePath constructor under a short name and passes every argument to the
 * superclass unchanged. The path decodes data with the listed decoders and hands the result to the
 * transcoder.
 */
package dj;

import androidx.core.util.Pools;
import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import java.util.List;

/** Glide's DecodePath under its short name: decoders from a data class to a resource, then a transcoder. */
public class l_2 extends DecodePath {
    /**
     * Raw Class and List parameters are accepted, which is why the unchecked warning is
     * suppressed.
     */
    @SuppressWarnings("unchecked")
    public l_2(Class dataClass, Class resourceClass, Class transcodeClass, List decoders, ResourceTranscoder transcoder, Pools.Pool listPool) {
        super(dataClass, resourceClass, transcodeClass, decoders, transcoder, listPool);
    }
}
