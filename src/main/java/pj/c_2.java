/*
 * Lets Glide pass a decoded resource through as the final result: transcode returns the very
 * Resource object it was given, and it never reads the stored kind a.
 */
package pj;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

/** Glide's unit transcoder under its short name: hands the resource back unchanged (kind 0 is the only kind used). */
public final class c_2 implements ResourceTranscoder {
    public final int a;

    public c_2(int kind) {
        this.a = kind;
    }

    @Override
    public Resource transcode(Resource toTranscode, Options options) {
        return toTranscode;
    }
}
