/*
 * Wraps a source in okio's GzipSource and forwards reads to it, so callers get decompressed bytes.
 * Malformed gzip data fails with an IOException while reading.
 */
package ew;

import okio.ForwardingSource;
import okio.GzipSource;
import okio.Source;

/** okio.GzipSource under the app's name: reads the gzip-decompressed bytes of source. */
public final class r_2 extends ForwardingSource {
    public r_2(Source source) {
        super(new GzipSource(source));
    }
}
