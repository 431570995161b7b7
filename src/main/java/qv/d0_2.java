/*
 * Builds a response body from a content-type string, a length and an open source, and returns the
 * length and the source exactly as given.
 */
package qv;

import okhttp3.MediaType;
import okio.BufferedSource;

/** okhttp3.internal.http.RealResponseBody under the app's name: a body from a content type string, a length and a source. */
public final class d0_2 extends e0_2 {
    private final String contentType;
    private final long contentLength;
    private final BufferedSource source;

    public d0_2(String contentType, long contentLength, BufferedSource source, int kind) {
        this.contentType = contentType;
        this.contentLength = contentLength;
        this.source = source;
    }

    @Override
    public long a() {
        return contentLength;
    }

    /**
     * Parses the string again on each call; a null string gives a null type, which OkHttp treats
     * as no content type.
     */
    @Override
    public MediaType c() {
        return contentType == null ? null : MediaType.parse(contentType);
    }

    @Override
    public BufferedSource d() {
        return source;
    }
}
